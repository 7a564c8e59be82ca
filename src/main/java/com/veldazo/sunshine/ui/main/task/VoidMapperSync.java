package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapperSync implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapperSync( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapperSync( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The adapter is an argument here, not the receiver, so a null adapter does not throw at
        // this call.
        return QuestionAdapter.Handler.mapSync( adapter , ( Void ) value );
    }
}
