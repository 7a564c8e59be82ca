package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

final class VoidMapper implements Func1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private VoidMapper(QuestionAdapter.OptionAdapter adapter) {
        this.adapter = adapter;
    }

    public static Func1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new VoidMapper( adapter );
    }
    @Override
    public Object call( Object value ) {
        // Returns the result of isListenerPresent as is; the argument must be null to pass the cast.
        return adapter.isListenerPresent( ( Void ) value );
    }
}
