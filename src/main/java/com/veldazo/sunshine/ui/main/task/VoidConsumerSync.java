package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidConsumerSync implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private VoidConsumerSync( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new VoidConsumerSync( adapter );
    }
    @Override
    public void call( Object value ) {
        // Same static-call pattern as VoidMapperSync, but nothing from onSync is returned.
        QuestionAdapter.Handler.onSync( adapter , ( Void ) value );
    }
}
