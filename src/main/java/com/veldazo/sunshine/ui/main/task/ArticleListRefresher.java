package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.ArrayList;

/**
 * Stateless shared instance; call casts its argument to ArrayList, throwing for other types, and
 * passes it to ArtSlideAdapter.postSecondAdPreview.
 */
final class ArticleListRefresher implements Action1 {
  private static final ArticleListRefresher INSTANCE = new ArticleListRefresher();

  private ArticleListRefresher() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postSecondAdPreview((ArrayList) obj);
  }
}
