/*
 * RxJava Action1 that passes each emitted List to the presenter's showEmptyState.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.List;

final class ListClearConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ListClearConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ListClearConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // A null emission passes the cast and reaches showEmptyState unchanged.
        owner.showEmptyState( ( List ) value );
    }
}
