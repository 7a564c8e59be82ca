/*
 * Routes each Throwable delivered to this RxJava Action1 to the presenter's showLoadError.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ErrorConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ErrorConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Any Throwable subtype passes the cast, and other values throw ClassCastException.
        owner.showLoadError( ( Throwable ) value );
    }
}
