package com.veldazo.sunshine.ui.main.task;

import java.util.List;

/**
 * Forwards each call to ArtSlideAdapter.shareSecondAd with the captured list.
 */
final class SlideRefreshAction implements d.c.b_2 {
  private final List items;

  private SlideRefreshAction(List items) {
    this.items = items;
  }

  public static d.c.b_2 forItems(List items) {
    return new SlideRefreshAction(items);
  }

  @Override
  public void call(Object p1) {
    ArtSlideAdapter.shareSecondAd(items, (Void) p1);
  }
}
