package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

import java.util.List;

/**
 * Captures one list; each call returns ArtSlideAdapter.isSecondAdLinkEmpty for it and the argument
 * cast to Void.
 */
final class ListFilter implements e_2 {
  private final List items;

  private ListFilter(List items) {
    this.items = items;
  }

  public static e_2 of(List items) {
    return new ListFilter(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.isSecondAdLinkEmpty(items, (Void) obj);
  }
}
