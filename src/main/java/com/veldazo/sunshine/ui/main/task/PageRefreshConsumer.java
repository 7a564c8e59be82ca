package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class PageRefreshConsumer implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private PageRefreshConsumer( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new PageRefreshConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Forwards to refresh; non-null input fails the Void cast, and null reaches the adapter.
        adapter.refresh( ( Void ) value );
    }
}
