/*
 * Shared predicate that is true when a string is null or empty; whitespace counts as content, so "
 * " gives false. SplashPresenter negates it to keep real tokens.
 */
package com.veldazo.sunshine.ui.launcher.splash;

import android.text.TextUtils;

final class IsBlankMobileFunc implements rx.functions.Func1<String, Boolean> {
    private static final IsBlankMobileFunc INSTANCE = new IsBlankMobileFunc();

    private IsBlankMobileFunc() {
    }

    static rx.functions.Func1<String, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(String s) {
        return TextUtils.isEmpty(s);
    }
}
