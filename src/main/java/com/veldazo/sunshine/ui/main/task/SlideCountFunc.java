package com.veldazo.sunshine.ui.main.task;

import java.util.List;

/**
 * Forwards each call to ArtSlideAdapter.isThirdAdLinkEmpty with the captured list and returns its
 * result.
 */
final class SlideCountFunc implements d.c.e_2 {
  private final List items;

  private SlideCountFunc(List items) {
    this.items = items;
  }

  public static d.c.e_2 forItems(List items) {
    return new SlideCountFunc(items);
  }

  @Override
  public Object call(Object p1) {
    return ArtSlideAdapter.isThirdAdLinkEmpty(items, (Void) p1);
  }
}
