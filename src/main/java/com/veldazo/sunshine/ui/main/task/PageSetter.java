package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

/**
 * Binds one fragment at creation; call ignores the argument and asks the fragment's
 * presenter to collectArticle (scroll state 1, the bottom).
 */
final class PageSetter implements Action1 {
  private final ArtSlideFragment fragment;

  private PageSetter(ArtSlideFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(ArtSlideFragment fragment) {
    return new PageSetter(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.presenter.collectArticle();
  }
}
