/*
 * Func1 that keeps a fixed position and, for each emitted item cast to ItemList, returns
 * SubTagsPresenter.isFirstPage(position, item); a non-ItemList item fails the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.ItemList;
import rx.functions.Func1;

final class FilterByPositionFunc implements Func1 {
  private final int position;

  private FilterByPositionFunc(int position) {
    this.position = position;
  }

  public static Func1 create(int position) {
    return new FilterByPositionFunc(position);
  }

  @Override
  public Object call(Object p1) {
    return SubTagsPresenter.isFirstPage(position, (ItemList) p1);
  }
}
