package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidConsumerRetry implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidConsumerRetry( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidConsumerRetry( adapter );
    }
    @Override
    public void call( Object value ) {
        // Calls notifyOptionsChanged on the adapter, so a null adapter throws NullPointerException here.
        adapter.notifyOptionsChanged( ( Void ) value );
    }
}
