package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapperOffset implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapperOffset( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapperOffset( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The adapter goes in as an argument to a static method, so a null adapter reaches
        // mapOffset unchecked.
        return QuestionAdapter.Handler.mapOffset( adapter , ( Void ) value );
    }
}
