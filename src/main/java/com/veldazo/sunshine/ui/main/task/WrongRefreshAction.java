package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class WrongRefreshAction implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private WrongRefreshAction( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new WrongRefreshAction( adapter );
    }
    @Override
    public void call( Object value ) {
        // Forwards to notifyOptionsReset, while VoidConsumerRetry forwards to notifyOptionsChanged, so keep the two
        // apart.
        adapter.notifyOptionsReset( ( Void ) value );
    }
}
