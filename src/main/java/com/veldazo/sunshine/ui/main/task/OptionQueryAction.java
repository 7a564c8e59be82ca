package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Func1;

/**
 * Each emission returns the static isAnswerCheck result for the captured option. The result is typed
 * only as Object, so callers must cast.
 */
final class OptionQueryAction implements Func1<Void, Object> {

    private final Option option;

    private OptionQueryAction(Option option) {
        this.option = option;
    }

    public static Func1 create(Option option) {
        return new OptionQueryAction(option);
    }

    @Override
    public Object call(Void ignored) {
        return QuestionAdapter.OptionAdapter.isAnswerCheck(option, ignored);
    }

}
