package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class WrongLimitFunc implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private WrongLimitFunc( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new WrongLimitFunc( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of isBelowLimit unchanged; a non-null argument throws at the Void cast.
        return adapter.isBelowLimit( ( Void ) value );
    }
}
