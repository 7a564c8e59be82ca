/*
 * Applies the same unboxing test through one shared instance; SplashPresenter filters with it so
 * only a true first-open flag reaches the guide branch.
 */
package com.veldazo.sunshine.ui.launcher.splash;

final class UnboxBooleanFunc implements rx.functions.Func1<Boolean, Boolean> {
    private static final UnboxBooleanFunc INSTANCE = new UnboxBooleanFunc();

    private UnboxBooleanFunc() {
    }

    static rx.functions.Func1<Boolean, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Boolean aBoolean) {
        return aBoolean.booleanValue();
    }
}
