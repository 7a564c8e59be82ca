/*
 * Stream Consumer bound to one Option that passes each accepted Option, along with it, to the
 * static OptionAdapter.checkMatchingTip, so no adapter instance is needed.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import com.annimon.stream.function.Consumer;

final class OptionCommitConsumer implements Consumer {
    private final Option option;

    private OptionCommitConsumer( Option option ) {
        this.option = option;
    }

    public static Consumer of( Option option ) {
        return new OptionCommitConsumer( option );
    }
    @Override
    public void accept( Object value ) {
        // The bound option goes first and the accepted value second.
        QuestionAdapter.OptionAdapter.checkMatchingTip( option , ( Option ) value );
    }
}
