package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

import java.util.List;

/**
 * Captures one list; each call returns ArtSlideAdapter.isFirstAdLinked for it and the argument
 * cast to Void.
 */
final class ListLoader implements e_2 {
  private final List items;

  private ListLoader(List items) {
    this.items = items;
  }

  public static e_2 of(List items) {
    return new ListLoader(items);
  }

  @Override
  public Object call(Object obj) {
    return ArtSlideAdapter.isFirstAdLinked(items, (Void) obj);
  }
}
