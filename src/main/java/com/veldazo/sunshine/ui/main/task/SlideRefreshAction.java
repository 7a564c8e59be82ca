/*
 * Holds an item list. On each call, it runs ArtSlideAdapter.shareSecondAd on that list, with the
 * emitted value cast to Void.
 */
package com.veldazo.sunshine.ui.main.task;

import java.util.List;

final class SlideRefreshAction implements rx.functions.Action1 {
  private final List items;

  private SlideRefreshAction(List items) {
    this.items = items;
  }

  public static rx.functions.Action1 forItems(List items) {
    return new SlideRefreshAction(items);
  }

  @Override
  public void call(Object p1) {
    ArtSlideAdapter.shareSecondAd(items, (Void) p1);
  }
}
