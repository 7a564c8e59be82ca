/*
 * An RxJava Action1 over Throwable bound to a single WishRecordPresenter2; each error passed to
 * call is forwarded to the presenter's onFailure without being wrapped or logged.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class CashRecordFailureAction implements Action1<Throwable> {

    private final WishRecordPresenter2 presenter;

    private CashRecordFailureAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(WishRecordPresenter2 presenter) {
        return new CashRecordFailureAction(presenter);
    }

    @Override
    public void call(Throwable t) {
        presenter.onFailure(t);
    }
}
