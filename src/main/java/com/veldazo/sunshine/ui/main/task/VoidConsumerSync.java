package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class VoidConsumerSync implements b_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidConsumerSync( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static b_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidConsumerSync( adapter );
    }
    @Override
    public void call( Object value ) {
        // Same static-call pattern as VoidMapperSync, but nothing from onSync is returned.
        QuestionAdapter.Handler.onSync( adapter , ( Void ) value );
    }
}
