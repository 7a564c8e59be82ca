/*
 * Action1 that casts each emitted value to ClearEvent and passes it to the presenter's
 * handleClearEvent.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;
import com.veldazo.sunshine.bus.event.ClearEvent;

final class UserResultConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private UserResultConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new UserResultConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Each call to of returns a fresh consumer tied to the presenter it is given.
        owner.handleClearEvent( ( ClearEvent ) value );
    }
}
