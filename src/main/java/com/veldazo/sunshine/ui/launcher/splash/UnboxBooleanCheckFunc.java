/*
 * Predicate that passes a Boolean through as its primitive value; a null input throws
 * NullPointerException on unboxing. SplashPresenter negates it to catch false.
 */
package com.veldazo.sunshine.ui.launcher.splash;

final class UnboxBooleanCheckFunc implements rx.functions.Func1<Boolean, Boolean> {
    private static final UnboxBooleanCheckFunc INSTANCE = new UnboxBooleanCheckFunc();

    private UnboxBooleanCheckFunc() {
    }

    static rx.functions.Func1<Boolean, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Boolean aBoolean) {
        return aBoolean.booleanValue();
    }
}
