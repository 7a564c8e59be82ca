/*
 * Func1 bound to one Option that maps each Void emission to the result of
 * OptionAdapter.isAnswerFlag for that option, a static call that needs no adapter.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Func1;

final class OptionMapper implements Func1 {
    private final Option option;

    private OptionMapper( Option option ) {
        this.option = option;
    }

    public static Func1 of( Option option ) {
        return new OptionMapper( option );
    }
    @Override
    public Object call( Object value ) {
        return QuestionAdapter.OptionAdapter.isAnswerFlag( option , ( Void ) value );
    }
}
