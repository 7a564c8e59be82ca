package com.veldazo.sunshine.ui.launcher.splash;

/**
 * Returns its input unchanged; a null input throws NullPointerException on unboxing.
 */
final class UnboxBooleanFunc implements d.c.e_2<Boolean, Boolean> {
    private static final UnboxBooleanFunc INSTANCE = new UnboxBooleanFunc();

    private UnboxBooleanFunc() {
    }

    static d.c.e_2<Boolean, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Boolean aBoolean) {
        return aBoolean.booleanValue();
    }
}
