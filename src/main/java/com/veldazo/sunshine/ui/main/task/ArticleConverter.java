package com.veldazo.sunshine.ui.main.task;

import com.a.a.a.c_2;
import com.veldazo.sunshine.data.task.model.Article;

final class ArticleConverter implements c_2 {
    private static final ArticleConverter instance = new ArticleConverter();

    private ArticleConverter() {
    }

    public static c_2 getInstance() {
        return instance;
    }
    @Override
    public Object a( Object value ) {
        // Same Article cast as ArticleTitleMapper, but it delegates to convertArticle instead of
        // mapArticle.
        return TaskArticlePresenter.convertArticle( ( Article ) value );
    }
}
