package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapper implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private VoidMapper(QuestionAdapter.Handler adapter) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new VoidMapper( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of mapAction as is; the argument must be null to pass the cast.
        return adapter.mapAction( ( Void ) value );
    }
}
