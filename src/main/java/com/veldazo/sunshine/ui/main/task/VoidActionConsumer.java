package com.veldazo.sunshine.ui.main.task;

import d.c.b_2;

final class VoidActionConsumer implements b_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidActionConsumer(QuestionAdapter.Handler adapter) {
        this.adapter = adapter;
    }

    public static b_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidActionConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Only null survives the Void cast, so the value carries no data for onAction.
        adapter.onAction( ( Void ) value );
    }
}
