package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapperRetry implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidMapperRetry( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidMapperRetry( adapter );
    }
    @Override
    public Object call( Object value ) {
        // isListenerReady is called on the adapter, so a null adapter throws here.
        return adapter.isListenerReady( ( Void ) value );
    }
}
