package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

import java.util.List;

/**
 * Captures one list; each call returns ArtSlideAdapter.secondAdCoverUrls for it and the argument
 * cast to Void.
 */
final class ListSource implements e_2 {
  private final List items;

  private ListSource(List items) {
    this.items = items;
  }

  public static e_2 of(List items) {
    return new ListSource(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.secondAdCoverUrls(items, (Void) obj);
  }
}
