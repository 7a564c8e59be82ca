/*
 * Holds an item list. On each call, it returns ArtSlideAdapter.isThirdAdLinkEmpty for that list,
 * with the emitted value cast to Void.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

final class SlideCountFunc implements rx.functions.Func1 {
  private final List items;

  private SlideCountFunc(List items) {
    this.items = items;
  }

  public static rx.functions.Func1 forItems(List items) {
    return new SlideCountFunc(items);
  }

  @Override
  public Object call(Object p1) {
    return ArtSlideAdapter.isThirdAdLinkEmpty(items, (Void) p1);
  }
}
