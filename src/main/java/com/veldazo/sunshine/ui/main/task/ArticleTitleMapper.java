package com.veldazo.sunshine.ui.main.task;

import com.a.a.a.c_2;
import com.veldazo.sunshine.data.task.model.Article;

final class ArticleTitleMapper implements c_2 {
    private static final ArticleTitleMapper instance = new ArticleTitleMapper();

    private ArticleTitleMapper() {
    }

    public static c_2 getInstance() {
        return instance;
    }
    @Override
    public Object a( Object value ) {
        // Shared singleton; the cast throws ClassCastException unless the value is an Article or
        // null.
        return TaskArticlePresenter.mapArticle( ( Article ) value );
    }
}
