package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class VoidConsumerRetry implements b_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidConsumerRetry( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static b_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidConsumerRetry( adapter );
    }
    @Override
    public void call( Object value ) {
        // Calls onRetryVoid on the adapter, so a null adapter throws NullPointerException here.
        adapter.onRetryVoid( ( Void ) value );
    }
}
