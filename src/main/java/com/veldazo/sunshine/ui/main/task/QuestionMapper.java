package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class QuestionMapper implements Func1 {
    private final QuestionAdapter.Handler adapter;

    private QuestionMapper( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.Handler adapter ) {
        return new QuestionMapper( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of mapQuestion directly; the Void argument must be null to reach it.
        return adapter.mapQuestion( ( Void ) value );
    }
}
