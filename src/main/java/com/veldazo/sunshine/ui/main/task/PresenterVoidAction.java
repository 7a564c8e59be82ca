package com.veldazo.sunshine.ui.main.task;

import rx.functions.Action1;

/**
 * Forwards each emission to the presenter's notifyDataChanged and keeps the presenter referenced for as long
 * as it stays subscribed.
 */
final class PresenterVoidAction implements Action1<Void> {

    private final QuestionAdapter.OptionAdapter presenter;

    private PresenterVoidAction(QuestionAdapter.OptionAdapter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(QuestionAdapter.OptionAdapter presenter) {
        return new PresenterVoidAction(presenter);
    }

    @Override
    public void call(Void ignored) {
        presenter.notifyDataChanged(ignored);
    }

}
