/*
 * Adapts ArtFlipFragment.reloadArticles to an RxJava Action1, casting each emitted value to Void
 * before forwarding it; a value of any other type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.task;

final class ArtFlipCallback implements rx.functions.Action1 {

  private final ArtFlipFragment fragment;

  private ArtFlipCallback(ArtFlipFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ArtFlipFragment fragment) {
    return new ArtFlipCallback(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.reloadArticles((Void) o);
  }
}
