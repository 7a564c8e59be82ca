/*
 * Action1 that delivers each emitted List to the presenter's hideLoadingOnEmpty.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

import java.util.List;

final class ListRefreshConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ListRefreshConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ListRefreshConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // The presenter is fixed at creation, and each call to of builds a new consumer rather
        // than sharing one.
        owner.hideLoadingOnEmpty( ( List ) value );
    }
}
