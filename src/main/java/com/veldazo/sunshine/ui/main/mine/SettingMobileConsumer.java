package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a change-mobile tap to SettingFragment.onChangeMobileClick. Only a null value passes the
 * Void cast.
 */
final class SettingMobileConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingMobileConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingMobileConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.onChangeMobileClick(this.fragment, (Void) obj);
    }
}
