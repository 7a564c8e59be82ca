/*
 * Casts each error to Throwable and calls the presenter's stopLoadingOnError, which turns
 * refreshing off without reading the error. It is the first doOnError in loadPage.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class ThrowableStopAction implements Action1 {
    private final WishRecordPresenter presenter;

    private ThrowableStopAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ThrowableStopAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.stopLoadingOnError((Throwable) throwable);
    }
}
