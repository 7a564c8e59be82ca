package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a logout tap to SettingFragment.onClearCacheClick. Only a null value
 * passes the Void cast.
 */
final class SettingPayPasswdConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingPayPasswdConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingPayPasswdConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$1100(this.fragment, (Void) obj);
    }
}
