/*
 * Holds one Article. On each call, it casts the emitted value to Void and passes both to
 * ArtFlipAdapter.postCollectRequest.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Article;

final class ArticleFlipAction implements rx.functions.Action1 {
  private final Article article;

  private ArticleFlipAction(Article article) {
    this.article = article;
  }

  public static rx.functions.Action1 forArticle(Article article) {
    return new ArticleFlipAction(article);
  }

  @Override
  public void call(Object p1) {
    ArtFlipAdapter.postCollectRequest(article, (Void) p1);
  }
}
