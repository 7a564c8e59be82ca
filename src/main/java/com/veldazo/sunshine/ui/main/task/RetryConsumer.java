package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class RetryConsumer implements b_2 {
    private final QuestionAdapter.Handler adapter;

    private RetryConsumer( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static b_2 of( QuestionAdapter.Handler adapter ) {
        return new RetryConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Forwards to onRetry, while VoidConsumerRetry forwards to onRetryVoid, so keep the two
        // apart.
        adapter.onRetry( ( Void ) value );
    }
}
