/*
 * Action1 that forwards each emitted List to the presenter's appendArticles.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.List;

final class ListUpdateConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ListUpdateConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ListUpdateConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Non-List values throw ClassCastException before appendArticles runs.
        owner.appendArticles( ( List ) value );
    }
}
