/*
 * Func1 holding one Option, which replaces each emission with the static
 * OptionAdapter.isAnswerOption result for that option.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Func1;

final class OptionSelectFunc implements Func1 {
    private final Option option;

    private OptionSelectFunc(Option option) {
        this.option = option;
    }

    public static Func1 of( Option option ) {
        return new OptionSelectFunc( option );
    }
    @Override
    public Object call( Object value ) {
        // Non-null input fails the Void cast with ClassCastException.
        return QuestionAdapter.OptionAdapter.isAnswerOption( option , ( Void ) value );
    }
}
