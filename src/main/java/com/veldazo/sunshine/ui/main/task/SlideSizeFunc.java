/*
 * Holds an item list. On each call, it returns ArtSlideAdapter.thirdAdCoverUrls for that list,
 * with the emitted value cast to Void.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

final class SlideSizeFunc implements rx.functions.Func1 {
  private final List items;

  private SlideSizeFunc(List items) {
    this.items = items;
  }

  public static rx.functions.Func1 forItems(List items) {
    return new SlideSizeFunc(items);
  }

  @Override
  public Object call(Object p1) {
    return ArtSlideAdapter.thirdAdCoverUrls(items, (Void) p1);
  }
}
