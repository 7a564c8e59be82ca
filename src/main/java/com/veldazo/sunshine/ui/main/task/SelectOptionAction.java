/*
 * Keeps one Option and, on each Void emission, passes it with that emission to
 * QuestionAdapter.OptionAdapter.checkOption.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

final class SelectOptionAction implements Action1<Void> {

    private final Option option;

    private SelectOptionAction(Option option) {
        this.option = option;
    }

    public static Action1 create(Option option) {
        return new SelectOptionAction(option);
    }

    @Override
    public void call(Void ignored) {
        QuestionAdapter.OptionAdapter.checkOption(option, ignored);
    }

}
