package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;
import com.veldazo.sunshine.bus.event.ClearEvent;

final class UserResultConsumer implements b_2 {
    private final TaskArticlePresenter owner;

    private UserResultConsumer(TaskArticlePresenter owner) {
        this.owner = owner;
    }

    public static b_2 of( TaskArticlePresenter owner ) {
        return new UserResultConsumer( owner );
    }
    @Override
    public void call( Object value ) {
        // Expects a ClearEvent; any other type throws here, before handleClearEvent runs.
        owner.handleClearEvent( ( ClearEvent ) value );
    }
}
