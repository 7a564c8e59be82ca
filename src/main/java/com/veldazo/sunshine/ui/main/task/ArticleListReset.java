package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

import java.util.ArrayList;

/**
 * Stateless shared instance; call casts its argument to ArrayList, which throws ClassCastException
 * for any other type, and hands it to ArtSlideAdapter.postImagePreview.
 */
final class ArticleListReset implements b_2 {
  private static final ArticleListReset INSTANCE = new ArticleListReset();

  private ArticleListReset() {
  }

  public static b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postImagePreview((ArrayList) obj);
  }
}
