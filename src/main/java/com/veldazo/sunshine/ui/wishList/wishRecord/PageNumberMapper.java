/*
 * Supplies one shared, stateless Func1 that returns, for a page index, whatever
 * CashRecordFragment.isFirstTab returns for it.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Func1;

final class PageNumberMapper implements Func1<Integer, Boolean> {
  /**
   * Created once when the class loads; getInstance returns this same object every time.
   */
  private static final PageNumberMapper INSTANCE = new PageNumberMapper();

  //private constructor to avoid client applications using the constructor
  private PageNumberMapper(){}

  public static Func1<Integer, Boolean> getInstance(){
    return INSTANCE;
  }

  @Override public Boolean call(Integer pageIndex) {
    return CashRecordFragment.isFirstTab(pageIndex);
  }
}
