package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class PageRefreshConsumer implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private PageRefreshConsumer( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new PageRefreshConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Forwards to countClick; non-null input fails the Void cast, and null reaches the adapter.
        adapter.countClick( ( Void ) value );
    }
}
