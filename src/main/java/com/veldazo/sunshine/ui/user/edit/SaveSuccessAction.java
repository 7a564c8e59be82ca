/*
 * Success-branch subscriber for saving: it passes each successful response to onSaveSuccess, which
 * shows the update-success message.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Do When UserInfo Updated.
 */

final class SaveSuccessAction implements Action1 {

    private final EditUserPresenter presenter;

    private SaveSuccessAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new SaveSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // The loading indicator has already been hidden by SaveErrorAction at this point.
        presenter.onSaveSuccess((ApiResponse) o);
    }
}
