package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

import java.util.List;

/**
 * Holds the presenter strongly, so the presenter stays reachable for as long as this object is.
 */
final class ListRefreshConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private ListRefreshConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new ListRefreshConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        owner.hideLoadingOnEmpty( ( List ) value );
    }
}
