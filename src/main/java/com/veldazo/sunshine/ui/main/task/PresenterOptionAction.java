package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.data.task.model.Option;

import rx.functions.Action1;

/**
 * Binds one presenter and one option at creation. Every emission passes that pair to notifySelectedOption,
 * so build one instance per option.
 */
final class PresenterOptionAction implements Action1<Void> {

    private final QuestionAdapter.OptionAdapter presenter;

    private final Option option;

    private PresenterOptionAction(QuestionAdapter.OptionAdapter presenter, Option option) {
        this.presenter = presenter;
        this.option = option;
    }

    public static Action1 create(QuestionAdapter.OptionAdapter presenter, Option option) {
        return new PresenterOptionAction(presenter, option);
    }

    @Override
    public void call(Void ignored) {
        presenter.notifySelectedOption(option, ignored);
    }

}
