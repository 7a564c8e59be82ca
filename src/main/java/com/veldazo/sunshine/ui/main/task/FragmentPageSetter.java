package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

/**
 * Binds one fragment at creation; call passes it and the argument cast to Integer to
 * ArtSlideFragment.onTabZeroSelected.
 */
final class FragmentPageSetter implements Action1 {
  private final ArtSlideFragment fragment;

  private FragmentPageSetter(ArtSlideFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(ArtSlideFragment fragment) {
    return new FragmentPageSetter(fragment);
  }

  @Override
  public void call(Object obj) {
    ArtSlideFragment.onTabZeroSelected(fragment, (Integer) obj);
  }
}
