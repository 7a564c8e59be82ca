package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

final class VoidMapperRetry implements e_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapperRetry( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static e_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapperRetry( adapter );
    }
    @Override
    public Object call( Object value ) {
        // The static mapRetry receives the adapter; this class never dereferences it itself.
        return QuestionAdapter.Handler.mapRetry( adapter , ( Void ) value );
    }
}
