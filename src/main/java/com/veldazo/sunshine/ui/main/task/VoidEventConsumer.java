package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidEventConsumer implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private VoidEventConsumer( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new VoidEventConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Unlike VoidActionConsumer, this forwards to onVoid; the value must still be null.
        adapter.onVoid( ( Void ) value );
    }
}
