package com.veldazo.sunshine.ui.main.task;

import java.util.List;

/**
 * Forwards each call to ArtSlideAdapter.isFirstAdLinkEmpty with the captured list and returns its
 * result.
 */
final class SlideLookupFunc implements d.c.e_2 {
  private final List items;

  private SlideLookupFunc(List items) {
    this.items = items;
  }

  public static d.c.e_2 forItems(List items) {
    return new SlideLookupFunc(items);
  }

  @Override
  public Object call(Object p1) {
    return ArtSlideAdapter.isFirstAdLinkEmpty(items, (Void) p1);
  }
}
