package com.veldazo.sunshine.ui.main.task;

final class ArtFlipCallback implements d.c.b_2 {

  private final ArtFlipFragment fragment;

  private ArtFlipCallback(ArtFlipFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 create(ArtFlipFragment fragment) {
    return new ArtFlipCallback(fragment);
  }

  @Override
  public void call(Object o) {
    // Any non-null payload other than Void throws ClassCastException at this cast.
    fragment.reloadArticles((Void) o);
  }
}
