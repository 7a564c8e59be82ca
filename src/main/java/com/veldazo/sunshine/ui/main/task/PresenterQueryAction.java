package com.veldazo.sunshine.ui.main.task;

import rx.functions.Func1;

/**
 * Maps each emission to the presenter's onQuery result. It is typed only as Object, and create
 * returns a raw Func1.
 */
final class PresenterQueryAction implements Func1<Void, Object> {

    private final QuestionAdapter.ClickHandler presenter;

    private PresenterQueryAction(QuestionAdapter.ClickHandler presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(QuestionAdapter.ClickHandler presenter) {
        return new PresenterQueryAction(presenter);
    }

    @Override
    public Object call(Void ignored) {
        return presenter.onQuery(ignored);
    }

}
