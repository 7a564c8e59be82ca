/*
 * Rx function keeping a list from creation; each call casts its argument to Void and returns
 * ArtSlideAdapter.isFirstAdLinked for both.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ListLoader implements Func1 {
  private final List items;

  private ListLoader(List items) {
    this.items = items;
  }

  public static Func1 of(List items) {
    return new ListLoader(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.isFirstAdLinked(items, (Void) obj);
  }
}
