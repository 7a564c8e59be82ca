package com.veldazo.sunshine.ui.main.task;

import com.annimon.stream.function.Function;
import com.veldazo.sunshine.data.task.model.Article;

final class ArticleConverter implements Function {
    private static final ArticleConverter instance = new ArticleConverter();

    private ArticleConverter() {
    }

    public static Function getInstance() {
        return instance;
    }
    @Override
    public Object apply( Object value ) {
        // Same Article cast as ArticleTitleMapper, but it delegates to wrapArticle instead of
        // toTaskBase.
        return TaskArticlePresenter.wrapArticle( ( Article ) value );
    }
}
