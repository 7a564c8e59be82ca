package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class DefaultMapper implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private DefaultMapper( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new DefaultMapper( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of mapDefault unchanged; a non-null argument throws at the Void cast.
        return adapter.mapDefault( ( Void ) value );
    }
}
