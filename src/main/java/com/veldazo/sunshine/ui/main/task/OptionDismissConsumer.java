/*
 * Shared stateless Stream Consumer that passes each accepted Option to the static
 * OptionAdapter.uncheck.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import com.annimon.stream.function.Consumer;

final class OptionDismissConsumer implements Consumer {
    private static final OptionDismissConsumer instance = new OptionDismissConsumer();

    private OptionDismissConsumer() {
    }

    public static Consumer getInstance() {
        return instance;
    }
    @Override
    public void accept( Object value ) {
        // No fields are read, so the single instance can be reused for all options.
        QuestionAdapter.OptionAdapter.uncheck( ( Option ) value );
    }
}
