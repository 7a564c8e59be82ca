package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidActionConsumer implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidActionConsumer(QuestionAdapter.OptionAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidActionConsumer( adapter );
    }
    @Override
    public void call( Object value ) {
        // Only null survives the Void cast, so the value carries no data for refreshAll.
        adapter.refreshAll( ( Void ) value );
    }
}
