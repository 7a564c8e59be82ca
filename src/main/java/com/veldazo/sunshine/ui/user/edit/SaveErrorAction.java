/*
 * On the success branch of saving, it turns the loading indicator off through
 * hideLoadingOnSaveError, before SaveSuccessAction reports success.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Do When Got A Successful Update UserInfo Result.
 */

final class SaveErrorAction implements Action1 {

    private final EditUserPresenter presenter;

    private SaveErrorAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new SaveErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Gets only responses that passed the success filter.
        presenter.hideLoadingOnSaveError((ApiResponse) o);
    }
}
