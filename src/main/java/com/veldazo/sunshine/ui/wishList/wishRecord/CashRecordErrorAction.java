/*
 * Lets a Throwable from an RxJava stream reach one WishRecordPresenter2: call hands the error to
 * the presenter's onError and does nothing else.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class CashRecordErrorAction implements Action1<Throwable> {

    private final WishRecordPresenter2 presenter;

    private CashRecordErrorAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(WishRecordPresenter2 presenter) {
        return new CashRecordErrorAction(presenter);
    }

    @Override
    public void call(Throwable t) {
        presenter.onError(t);
    }
}
