package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class PageRefreshConsumer implements b_2 {
    private final QuestionAdapter.Handler adapter;

    private PageRefreshConsumer( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static b_2 of( QuestionAdapter.Handler adapter ) {
        return new PageRefreshConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Forwards to refresh; non-null input fails the Void cast, and null reaches the adapter.
        adapter.refresh( ( Void ) value );
    }
}
