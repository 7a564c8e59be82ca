package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

/**
 * Maps each emission to the presenter's isUnlimited value. Callers must cast, because create
 * returns a raw Func1.
 */
final class PresenterResultAction implements Func1<Void, Object> {

    private final QuestionAdapter.OptionAdapter presenter;

    private PresenterResultAction(QuestionAdapter.OptionAdapter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(QuestionAdapter.OptionAdapter presenter) {
        return new PresenterResultAction(presenter);
    }

    @Override
    public Object call(Void ignored) {
        return presenter.isUnlimited(ignored);
    }

}
