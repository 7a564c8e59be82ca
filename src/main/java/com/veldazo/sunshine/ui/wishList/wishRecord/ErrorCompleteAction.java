/*
 * Casts each error to Throwable and calls the presenter's onLoadError, which hides the view's
 * loading state. It runs from doOnError before the error is swallowed.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class ErrorCompleteAction implements Action1 {
    private final WishRecordPresenter presenter;

    private ErrorCompleteAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ErrorCompleteAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onLoadError((Throwable) throwable);
    }
}
