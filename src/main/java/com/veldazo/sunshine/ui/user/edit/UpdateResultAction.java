/*
 * On the failure branch of saving, it turns the loading indicator off through hideLoadingOnResult,
 * before ResponseErrorAction shows the message.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Do When Got The Update UserInfo Result.
 */

final class UpdateResultAction implements Action1 {

    private final EditUserPresenter presenter;

    private UpdateResultAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new UpdateResultAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Gets only responses that failed the success filter.
        presenter.hideLoadingOnResult((ApiResponse) o);
    }
}
