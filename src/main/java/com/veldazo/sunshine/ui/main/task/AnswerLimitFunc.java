package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class AnswerLimitFunc implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private AnswerLimitFunc( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new AnswerLimitFunc( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of isUnderLimit directly; the Void argument must be null to reach it.
        return adapter.isUnderLimit( ( Void ) value );
    }
}
