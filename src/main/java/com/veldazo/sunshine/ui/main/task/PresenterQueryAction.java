package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

/**
 * Maps each emission to the presenter's isListenerSet result. It is typed only as Object, and create
 * returns a raw Func1.
 */
final class PresenterQueryAction implements Func1<Void, Object> {

    private final QuestionAdapter.OptionAdapter presenter;

    private PresenterQueryAction(QuestionAdapter.OptionAdapter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(QuestionAdapter.OptionAdapter presenter) {
        return new PresenterQueryAction(presenter);
    }

    @Override
    public Object call(Void ignored) {
        return presenter.isListenerSet(ignored);
    }

}
