package com.veldazo.sunshine.ui.main.mine;

/**
 * Holds no fragment, so one shared instance calls the static postLogoutEvent.
 */
final class SettingResetConsumer implements rx.functions.Action1 {
    private static final SettingResetConsumer INSTANCE = new SettingResetConsumer();

    private SettingResetConsumer() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$1200((Void) obj);
    }
}
