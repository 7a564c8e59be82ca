package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

final class VoidConsumerOffset implements Action1 {
    private final QuestionAdapter.Handler adapter;

    private VoidConsumerOffset( QuestionAdapter.Handler adapter ) {
        this.adapter = adapter;
    }

    public static Action1 of( QuestionAdapter.Handler adapter ) {
        return new VoidConsumerOffset( adapter );
    }
    @Override
    public void call( Object value ) {
        // Static call with the adapter as an argument, mirroring VoidMapperOffset but returning
        // nothing.
        QuestionAdapter.Handler.onOffset( adapter , ( Void ) value );
    }
}
