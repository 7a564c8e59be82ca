package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

final class OptionRefreshConsumer implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;
    private final Option  option;

    private OptionRefreshConsumer( QuestionAdapter.OptionAdapter adapter , Option option ) {
        this.adapter = adapter;
        this.option = option;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter , Option option ) {
        return new OptionRefreshConsumer( adapter , option );
    }
    @Override
    public void call( Object value ) {
        // notifySelectedOther gets the option bound at creation, not the incoming value, which must be
        // null to pass the cast.
        adapter.notifySelectedOther( option , ( Void ) value );
    }
}
