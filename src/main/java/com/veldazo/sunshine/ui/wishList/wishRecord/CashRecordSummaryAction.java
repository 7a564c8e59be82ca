/*
 * An RxJava Action1 holding one WishRecordPresenter2: each ApiResponse given to call is handed to
 * the presenter's onErrorMessage, with no check of the response before it is passed on.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class CashRecordSummaryAction implements Action1<ApiResponse> {

    private final WishRecordPresenter2 presenter;

    private CashRecordSummaryAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<ApiResponse> create(WishRecordPresenter2 presenter) {
        return new CashRecordSummaryAction(presenter);
    }

    @Override
    public void call(ApiResponse response) {
        presenter.onErrorMessage(response);
    }
}
