/*
 * Keeps one Article and, on each Void emission, passes it with that emission to
 * ArtFlipAdapter.toggleCollected.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Article;

import rx.functions.Action1;

final class FlipArticleAction implements Action1<Void> {

    private final Article article;

    private FlipArticleAction(Article article) {
        this.article = article;
    }

    /**
     * Returns a raw Action1, so callers subscribe it without a type check.
     */
    public static Action1 create(Article article) {
        return new FlipArticleAction(article);
    }

    @Override
    public void call(Void ignored) {
        ArtFlipAdapter.toggleCollected(article, ignored);
    }

}
