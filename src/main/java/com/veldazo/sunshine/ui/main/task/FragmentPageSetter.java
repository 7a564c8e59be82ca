package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

/**
 * Binds one fragment at creation; call ignores the argument and asks the fragment's
 * presenter to loadMore (scroll state 0, the top).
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
    fragment.presenter.loadMore();
  }
}
