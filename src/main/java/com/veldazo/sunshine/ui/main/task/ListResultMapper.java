/*
 * Rx function holding a list from creation; each call casts its argument to Void and returns
 * ArtSlideAdapter.isThirdAdLinked for the two.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ListResultMapper implements Func1 {
  private final List items;

  private ListResultMapper(List items) {
    this.items = items;
  }

  public static Func1 of(List items) {
    return new ListResultMapper(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.isThirdAdLinked(items, (Void) obj);
  }
}
