package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class DataLoadConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private DataLoadConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new DataLoadConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Same ListResponse cast as DataConsumer, but routed to hideLoadingOnSettings instead of
        // nextArticle.
        owner.hideLoadingOnSettings( ( com.veldazo.sunshine.data.ListResponse ) value );
    }
}
