/*
 * Failure-branch subscriber for the save stream: it passes each response that failed the success
 * filter to showResponseError, which displays its msg.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Do When UserInfo Update Server Error.
 */

final class ResponseErrorAction implements Action1 {

    private final EditUserPresenter presenter;

    private ResponseErrorAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new ResponseErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Runs after UpdateResultAction has already hidden the loading indicator.
        presenter.showResponseError((ApiResponse) o);
    }
}
