/*
 * Rx callback that casts each emitted item to UserInfo and passes it to the bound presenter's
 * onLoginSuccess; any other item type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class LogupLoginAction implements Action1 {

    private final LogupPresenterImpl presenter;

    private LogupLoginAction(final LogupPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final LogupPresenterImpl presenter) {
        return new LogupLoginAction(presenter);
    }

    @Override
    public void call(final Object p0) {
        presenter.onLoginSuccess((UserInfo) p0);
    }
}
