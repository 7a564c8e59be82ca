package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidConsumerRetry implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private VoidConsumerRetry( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new VoidConsumerRetry( adapter );
    }
    @Override
    public void call( Object value ) {
        // Calls onRetryVoid on the adapter, so a null adapter throws NullPointerException here.
        adapter.onRetryVoid( ( Void ) value );
    }
}
