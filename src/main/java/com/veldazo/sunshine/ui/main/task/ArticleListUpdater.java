package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.ArrayList;

/**
 * Stateless shared instance; call casts its argument to ArrayList, throwing for other types, and
 * passes it to ArtSlideAdapter.postFirstAdPreview.
 */
final class ArticleListUpdater implements Action1 {
  private static final ArticleListUpdater INSTANCE = new ArticleListUpdater();

  private ArticleListUpdater() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postFirstAdPreview((ArrayList) obj);
  }
}
