package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

final class VoidMapperOffset implements e_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapperOffset( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static e_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapperOffset( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The adapter goes in as an argument to a static method, so a null adapter reaches
        // mapOffset unchecked.
        return QuestionAdapter.Handler.mapOffset( adapter , ( Void ) value );
    }
}
