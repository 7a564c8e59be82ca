/*
 * RxJava Action1 that hands each emitted List to the presenter's moveToNext.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.List;

final class ListAppendConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ListAppendConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ListAppendConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // The raw List cast checks only the container type, not its elements.
        owner.moveToNext( ( List ) value );
    }
}
