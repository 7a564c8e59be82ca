package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class VoidEventConsumer implements b_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidEventConsumer( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static b_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidEventConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Unlike VoidActionConsumer, this forwards to onVoid; the value must still be null.
        adapter.onVoid( ( Void ) value );
    }
}
