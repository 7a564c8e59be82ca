package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.ArrayList;

/**
 * Stateless shared instance; call casts its argument to ArrayList, which throws ClassCastException
 * for any other type, and hands it to ArtSlideAdapter.postThirdAdPreview.
 */
final class ArticleListReset implements Action1 {
  private static final ArticleListReset INSTANCE = new ArticleListReset();

  private ArticleListReset() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postThirdAdPreview((ArrayList) obj);
  }
}
