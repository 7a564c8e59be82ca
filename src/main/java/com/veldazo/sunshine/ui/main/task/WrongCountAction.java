package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class WrongCountAction implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;

    private WrongCountAction( QuestionAdapter.OptionAdapter adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter ) {
        return new WrongCountAction( adapter );
    }
    @Override
    public void call( Object value ) {
        // Unlike VoidActionConsumer, this forwards to incrementCount; the value must still be null.
        adapter.incrementCount( ( Void ) value );
    }
}
