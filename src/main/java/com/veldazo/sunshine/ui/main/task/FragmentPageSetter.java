package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

/**
 * Binds one fragment at creation; call passes it and the argument cast to Integer to
 * ArtSlideFragment.onTabZeroSelected.
 */
final class FragmentPageSetter implements b_2 {
  private final ArtSlideFragment fragment;

  private FragmentPageSetter(ArtSlideFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 of(ArtSlideFragment fragment) {
    return new FragmentPageSetter(fragment);
  }

  @Override
  public void call(Object obj) {
    ArtSlideFragment.onTabZeroSelected(fragment, (Integer) obj);
  }
}
