package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import d.c.b_2;

final class OptionVoidConsumer implements b_2 {
    private final Option option;

    private OptionVoidConsumer( Option option ) {
        this.option = option;
    }

    public static b_2 of( Option option ) {
        return new OptionVoidConsumer( option );
    }
    @Override
    public void call( Object value ) {
        // Static handler call, so no adapter is held; only the option is bound here.
        QuestionAdapter.Handler.onOptionVoid( option , ( Void ) value );
    }
}
