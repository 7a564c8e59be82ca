package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

import java.util.List;

final class ListFilterConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private ListFilterConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new ListFilterConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // A non-List value throws ClassCastException here, before hideLoadingAfterLoad runs.
        owner.hideLoadingAfterLoad( ( List ) value );
    }
}
