/*
 * Stateless shared callback: get always returns the one instance, which casts each item to
 * UserInfo and passes it to the static LogupPresenterImpl.onAdRequest.
 */
package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class LogupSuccessAction implements Action1 {

    private static final LogupSuccessAction INSTANCE = new LogupSuccessAction();

    private LogupSuccessAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(final Object p0) {
        LogupPresenterImpl.onAdRequest((UserInfo) p0);
    }
}
