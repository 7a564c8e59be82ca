/*
 * Shared action that stores the given string as the app-wide session id; SplashPresenter runs it
 * on each non-empty token before loading user info.
 */
package com.veldazo.sunshine.ui.launcher.splash;

import com.veldazo.sunshine.App;

final class StoreStringAction implements rx.functions.Action1<String> {
    private static final StoreStringAction INSTANCE = new StoreStringAction();

    private StoreStringAction() {
    }

    static rx.functions.Action1<String> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(String s) {
        App.setSessionId(s);
    }
}
