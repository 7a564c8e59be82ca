package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

import java.util.List;

final class ListAppendConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private ListAppendConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new ListAppendConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // This is the same raw List cast as the other list consumers; a null list reaches
        // moveToNext as is.
        owner.moveToNext( ( List ) value );
    }
}
