package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import com.a.a.a.b_2;

final class OptionDismissConsumer implements b_2 {
    private static final OptionDismissConsumer instance = new OptionDismissConsumer();

    private OptionDismissConsumer() {
    }

    public static b_2 getInstance() {
        return instance;
    }
    @Override
    public void a( Object value ) {
        // The option arrives as the value rather than being bound, so one shared instance is
        // enough.
        QuestionAdapter.Handler.dismissOption( ( Option ) value );
    }
}
