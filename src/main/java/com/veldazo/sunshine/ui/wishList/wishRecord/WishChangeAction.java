/*
 * Casts each bus event to Serial and calls the presenter's onWishChanged, which sets the view's
 * total count from the event's serial field.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.event.Serial;

import rx.functions.Action1;

final class WishChangeAction implements Action1 {
    private final WishRecordPresenter presenter;

    private WishChangeAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new WishChangeAction(presenter);
    }

    @Override
    public void call(Object event) {
        presenter.onWishChanged((Serial) event);
    }
}
