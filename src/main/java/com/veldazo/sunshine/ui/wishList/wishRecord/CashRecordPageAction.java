/*
 * An RxJava Action1 over the bus Tick event, bound to one WishRecordPresenter2; every Tick
 * received by call is relayed unchanged to the presenter's onPageEvent.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.event.Tick;

import rx.functions.Action1;

final class CashRecordPageAction implements Action1<Tick> {

    private final WishRecordPresenter2 presenter;

    private CashRecordPageAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<Tick> create(WishRecordPresenter2 presenter) {
        return new CashRecordPageAction(presenter);
    }

    @Override
    public void call(Tick status) {
        presenter.onPageEvent(status);
    }
}
