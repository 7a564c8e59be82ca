package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import com.a.a.a.b_2;

final class OptionCommitConsumer implements b_2 {
    private final Option option;

    private OptionCommitConsumer( Option option ) {
        this.option = option;
    }

    public static b_2 of( Option option ) {
        return new OptionCommitConsumer( option );
    }
    @Override
    public void a( Object value ) {
        // Two options meet here: the one bound at creation goes first, the incoming value second.
        QuestionAdapter.Handler.commitOption( option , ( Option ) value );
    }
}
