package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidActionConsumer implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private VoidActionConsumer(QuestionAdapter.Handler adapter) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new VoidActionConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Only null survives the Void cast, so the value carries no data for onAction.
        adapter.onAction( ( Void ) value );
    }
}
