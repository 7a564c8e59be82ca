package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Routes an ApiResponse unchanged to onRetry. The class name does not reflect the target.
 */
final class CashRecordStatusAction implements Action1<ApiResponse> {

    private final CashRecordPresenter presenter;

    private CashRecordStatusAction(CashRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<ApiResponse> create(CashRecordPresenter presenter) {
        return new CashRecordStatusAction(presenter);
    }

    @Override
    public void call(ApiResponse response) {
        presenter.onRetry(response);
    }
}
