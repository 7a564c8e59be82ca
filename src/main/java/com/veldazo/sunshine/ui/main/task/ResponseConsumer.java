package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class ResponseConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private ResponseConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new ResponseConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Expects a QuestionBatch; any other type throws ClassCastException before
        // handleRewardEvent runs.
        owner.handleRewardEvent( ( com.veldazo.sunshine.bus.event.QuestionBatch ) value );
    }
}
