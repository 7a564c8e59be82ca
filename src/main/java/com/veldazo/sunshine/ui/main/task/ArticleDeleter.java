/*
 * Rx action bound to a single article at creation; each call casts its argument to Void and hands
 * both to ArtSlideAdapter.postCollectArticle.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Article;

import rx.functions.Action1;

final class ArticleDeleter implements Action1 {
  private final Article article;

  private ArticleDeleter(Article article) {
    this.article = article;
  }

  public static Action1 of(Article article) {
    return new ArticleDeleter(article);
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.postCollectArticle(article, (Void) obj);
  }
}
