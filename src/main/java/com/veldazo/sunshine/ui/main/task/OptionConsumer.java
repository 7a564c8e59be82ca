/*
 * Action1 that calls notifySelectedAnswer on the held adapter, for the option fixed at creation,
 * on each Void emission.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

final class OptionConsumer implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;
    private final Option  option;

    private OptionConsumer( QuestionAdapter.OptionAdapter adapter , Option option ) {
        this.adapter = adapter;
        this.option = option;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter , Option option ) {
        return new OptionConsumer( adapter , option );
    }
    @Override
    public void call( Object value ) {
        // The incoming value carries no data, and because Void has no instances it must be null to
        // pass the cast.
        adapter.notifySelectedAnswer( option , ( Void ) value );
    }
}
