package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

/**
 * Binds one fragment at creation; call passes it and the argument cast to Integer to
 * ArtSlideFragment.onTabOneSelected.
 */
final class PageSetter implements b_2 {
  private final ArtSlideFragment fragment;

  private PageSetter(ArtSlideFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 of(ArtSlideFragment fragment) {
    return new PageSetter(fragment);
  }

  @Override
  public void call(Object obj) {
    ArtSlideFragment.onTabOneSelected(fragment, (Integer) obj);
  }
}
