/*
 * Wraps one WishRecordPresenter2 as an RxJava Action1 so that every ApiResponse passed to call is
 * forwarded, unchanged, to the presenter's onRequestFailed.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class CashRecordCountAction implements Action1<ApiResponse> {

    private final WishRecordPresenter2 presenter;

    private CashRecordCountAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new instance on each call rather than a shared one.
     */
    public static Action1<ApiResponse> create(WishRecordPresenter2 presenter) {
        return new CashRecordCountAction(presenter);
    }

    @Override
    public void call(ApiResponse response) {
        presenter.onRequestFailed(response);
    }
}
