package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import d.c.b_2;

final class OptionRefreshConsumer implements b_2 {
    private final QuestionAdapter.Handler adapter;
    private final Option  option;

    private OptionRefreshConsumer( QuestionAdapter.Handler adapter , Option option ) {
        this.adapter = adapter;
        this.option = option;
    }

    public static b_2 of( QuestionAdapter.Handler adapter , Option option ) {
        return new OptionRefreshConsumer( adapter , option );
    }
    @Override
    public void call( Object value ) {
        // refreshOption gets the option bound at creation, not the incoming value, which must be
        // null to pass the cast.
        adapter.refreshOption( option , ( Void ) value );
    }
}
