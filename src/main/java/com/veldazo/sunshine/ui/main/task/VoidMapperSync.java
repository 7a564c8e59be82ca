package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

final class VoidMapperSync implements e_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapperSync( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static e_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapperSync( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The adapter is an argument here, not the receiver, so a null adapter does not throw at
        // this call.
        return QuestionAdapter.Handler.mapSync( adapter , ( Void ) value );
    }
}
