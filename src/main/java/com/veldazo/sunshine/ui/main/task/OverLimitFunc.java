package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class OverLimitFunc implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private OverLimitFunc( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new OverLimitFunc( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Non-null input throws at the Void cast before isOverLimit is ever called.
        return adapter.isOverLimit( ( Void ) value );
    }
}
