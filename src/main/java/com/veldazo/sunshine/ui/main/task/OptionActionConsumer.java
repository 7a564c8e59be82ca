/*
 * Pairs an OptionAdapter with one Option so that each Void emission triggers loadOption on that
 * adapter for that option.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

final class OptionActionConsumer implements Action1 {
    private final QuestionAdapter.OptionAdapter adapter;
    /**
     * The option is fixed at creation, so each option needs its own consumer instance from of.
     */
    private final Option option;

    private OptionActionConsumer(QuestionAdapter.OptionAdapter adapter, Option option) {
        this.adapter = adapter;
        this.option = option;
    }

    public static Action1 of( QuestionAdapter.OptionAdapter adapter, Option option ) {
        return new OptionActionConsumer( adapter , option );
    }
    @Override
    public void call( Object value ) {
        // Only null survives the Void cast, so the emission serves purely as a trigger.
        adapter.loadOption( option, ( Void ) value );
    }
}
