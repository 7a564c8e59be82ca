package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapperRetry implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapperRetry( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapperRetry( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The static mapRetry receives the adapter; this class never dereferences it itself.
        return QuestionAdapter.Handler.mapRetry( adapter , ( Void ) value );
    }
}
