package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

final class OptionHideConsumer implements Action1 {
    private final Option option;

    private OptionHideConsumer( Option option ) {
        this.option = option;
    }

    public static Action1 of( Option option ) {
        return new OptionHideConsumer( option );
    }
    @Override
    public void call( Object value ) {
        // No adapter is held; checkOptionThird gets only the bound option and the null Void value.
        QuestionAdapter.OptionAdapter.checkOptionThird( option , ( Void ) value );
    }
}
