package com.veldazo.sunshine.ui.main.task;

import d.c.e_2;

final class VoidMapper implements e_2 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapper(QuestionAdapter.Handler adapter) {
        this.adapter = adapter;
    }

    public static e_2 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapper( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of mapAction as is; the argument must be null to pass the cast.
        return adapter.mapAction( ( Void ) value );
    }
}
