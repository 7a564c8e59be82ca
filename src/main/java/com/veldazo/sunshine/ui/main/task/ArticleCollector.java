/*
 * Rx action holding one article fixed at creation; each call casts its argument to Void and passes
 * both to ArtSlideAdapter.toggleCollected.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Article;

import rx.functions.Action1;

final class ArticleCollector implements Action1 {
  private final Article article;

  private ArticleCollector(Article article) {
    this.article = article;
  }

  public static Action1 of(Article article) {
    return new ArticleCollector(article);
  }

  @Override
  public void call(Object obj) {
    ArtSlideAdapter.toggleCollected(article, (Void) obj);
  }
}
