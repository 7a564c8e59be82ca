/*
 * Routes each value emitted to this RxJava Action1 to the owning TaskArticlePresenter's
 * handleAnswerEvent, after a cast to TimedFlag.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;
import com.veldazo.sunshine.bus.event.TimedFlag;

final class AnswerEventConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private AnswerEventConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new AnswerEventConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // A value of another type fails the cast with ClassCastException before the presenter is
        // called.
        owner.handleAnswerEvent( ( TimedFlag ) value );
    }
}
