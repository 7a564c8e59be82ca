package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapperSync implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidMapperSync( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidMapperSync( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The adapter is the receiver here, so a null adapter throws at
        // this call.
        return adapter.isMaxReached( ( Void ) value );
    }
}
