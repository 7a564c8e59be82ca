/*
 * Forwards every ApiResponse that reaches call to the bound WishRecordPresenter2's onLoadFailed;
 * the action keeps only the presenter reference, set once in the private constructor and reached
 * through create.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class CashRecordTotalAction implements Action1<ApiResponse> {

    private final WishRecordPresenter2 presenter;

    private CashRecordTotalAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<ApiResponse> create(WishRecordPresenter2 presenter) {
        return new CashRecordTotalAction(presenter);
    }

    @Override
    public void call(ApiResponse response) {
        presenter.onLoadFailed(response);
    }
}
