package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class RetryConsumer implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private RetryConsumer( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new RetryConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Forwards to onRetry, while VoidConsumerRetry forwards to onRetryVoid, so keep the two
        // apart.
        adapter.onRetry( ( Void ) value );
    }
}
