package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.b_2;

/**
 * Takes a Throwable and has the view hide loading. The throwable is neither shown nor logged.
 */
final class ErrorCompleteAction implements b_2 {
    private final WishRecordPresenter presenter;

    private ErrorCompleteAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(WishRecordPresenter presenter) {
        return new ErrorCompleteAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onLoadError((Throwable) throwable);
    }
}
