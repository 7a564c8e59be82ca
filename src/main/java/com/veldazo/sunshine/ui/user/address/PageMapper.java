/*
 * Maps each ItemList page to AddressSelectPresenter.isFirstPage, using the position captured when
 * the function was created.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class PageMapper implements Func1 {
  private final int position;

  private PageMapper(int position) {
    this.position = position;
  }

  public static Func1 of(int position) {
    return new PageMapper(position);
  }

  @Override
  public Object call(Object p1) {
    return AddressSelectPresenter.isFirstPage(position, (ItemList)p1);
  }
}
