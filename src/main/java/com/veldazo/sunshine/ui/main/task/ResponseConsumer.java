/*
 * Action1 that delivers each emitted QuestionBatch to the presenter's handleRewardEvent.
 */
package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class ResponseConsumer implements Action1 {
    private final TaskArticlePresenter owner;

    private ResponseConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static Action1 of( TaskArticlePresenter owner ) {
        return new ResponseConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Other event types throw ClassCastException here instead of being ignored.
        owner.handleRewardEvent( ( com.veldazo.sunshine.bus.event.QuestionBatch ) value );
    }
}
