package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidValueMapper implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private VoidValueMapper( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new VoidValueMapper( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Non-null input throws at the Void cast before mapVoid is ever called.
        return adapter.mapVoid( ( Void ) value );
    }
}
