/*
 * Action1 that calls the static OptionAdapter.checkOptionFirst with the option given to of each
 * time a Void value is emitted.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

final class OptionVoidConsumer implements Action1 {
    private final Option option;

    private OptionVoidConsumer( Option option ) {
        this.option = option;
    }

    public static Action1 of( Option option ) {
        return new OptionVoidConsumer( option );
    }
    @Override
    public void call( Object value ) {
        // Unlike OptionConsumer, no adapter is held here.
        QuestionAdapter.OptionAdapter.checkOptionFirst( option , ( Void ) value );
    }
}
