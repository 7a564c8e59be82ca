package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a change-password tap to SettingFragment.onChangeLoginPasswdClick. Only a null value passes the
 * Void cast.
 */
final class SettingPasswdConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingPasswdConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingPasswdConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$1500(this.fragment, (Void) obj);
    }
}
