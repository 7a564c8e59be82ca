/*
 * Final subscriber of the load chain: it draws each loaded UserInfo directly on the view instead
 * of going through the presenter.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

/**
 * Do When Send The UserInfo to View.
 */

final class ShowUserAction implements Action1 {

    /**
     * Holds the view itself, unlike the other actions, which hold the presenter.
     */
    private final EditUserContract.EditUserView view;

    private ShowUserAction(EditUserContract.EditUserView view) {
        this.view = view;
    }

    public static Action1 create(EditUserContract.EditUserView view) {
        return new ShowUserAction(view);
    }

    @Override
    public void call(Object o) {
        view.showUserInfo((UserInfo) o);
    }
}
