/*
 * Rx function over a list fixed at creation; each call casts its argument to Void and returns
 * ArtSlideAdapter.isSecondAdLinked for both.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

import java.util.List;

final class ListProvider implements Func1 {
  private final List items;

  private ListProvider(List items) {
    this.items = items;
  }

  public static Func1 of(List items) {
    return new ListProvider(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.isSecondAdLinked(items, (Void) obj);
  }
}
