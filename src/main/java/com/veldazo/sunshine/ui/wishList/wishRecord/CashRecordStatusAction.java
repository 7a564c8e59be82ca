/*
 * Binds one WishRecordPresenter2 to an RxJava Action1 over ApiResponse; call passes each response
 * to the presenter's onRetry, so one emission leads to exactly one onRetry call.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class CashRecordStatusAction implements Action1<ApiResponse> {

    private final WishRecordPresenter2 presenter;

    private CashRecordStatusAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<ApiResponse> create(WishRecordPresenter2 presenter) {
        return new CashRecordStatusAction(presenter);
    }

    @Override
    public void call(ApiResponse response) {
        presenter.onRetry(response);
    }
}
