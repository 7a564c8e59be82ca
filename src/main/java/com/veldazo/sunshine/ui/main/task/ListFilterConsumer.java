/*
 * RxJava Action1 bound to a presenter, which sends each emitted List to hideLoadingAfterLoad.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.List;

final class ListFilterConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ListFilterConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ListFilterConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // The consumer keeps a reference to the presenter for as long as the consumer itself is
        // reachable.
        owner.hideLoadingAfterLoad( ( List ) value );
    }
}
