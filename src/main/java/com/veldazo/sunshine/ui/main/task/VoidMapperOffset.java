package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapperOffset implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidMapperOffset( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidMapperOffset( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The adapter is the receiver here, so a null adapter throws at
        // hasListener.
        return adapter.hasListener( ( Void ) value );
    }
}
