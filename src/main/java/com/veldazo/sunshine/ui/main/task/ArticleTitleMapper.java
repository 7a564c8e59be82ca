/*
 * Stateless Stream Function that turns each Article into the result of
 * TaskArticlePresenter.toTaskBase, with getInstance handing out one shared instance.
 */
package com.veldazo.sunshine.ui.main.task;

import com.annimon.stream.function.Function;
import com.veldazo.sunshine.data.task.model.Article;

final class ArticleTitleMapper implements Function {
    /**
     * Holds no fields, so one instance can serve every caller.
     */
    private static final ArticleTitleMapper instance = new ArticleTitleMapper();

    private ArticleTitleMapper() {
    }

    public static Function getInstance() {
        return instance;
    }
    @Override
    public Object apply( Object value ) {
        return TaskArticlePresenter.toTaskBase( ( Article ) value );
    }
}
