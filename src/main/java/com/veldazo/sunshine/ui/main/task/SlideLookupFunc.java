/*
 * Holds an item list. On each call, it returns ArtSlideAdapter.isFirstAdLinkEmpty for that list,
 * with the emitted value cast to Void.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

final class SlideLookupFunc implements rx.functions.Func1 {
  private final List items;

  private SlideLookupFunc(List items) {
    this.items = items;
  }

  public static rx.functions.Func1 forItems(List items) {
    return new SlideLookupFunc(items);
  }

  @Override
  public Object call(Object p1) {
    return ArtSlideAdapter.isFirstAdLinkEmpty(items, (Void) p1);
  }
}
