package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a change-mobile tap to SettingFragment.onChangeMobileClick. Only a null value passes the
 * Void cast.
 */
final class SettingMobileConsumer implements d.c.b_2 {
    private final SettingFragment fragment;

    private SettingMobileConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static d.c.b_2 create(SettingFragment fragment) {
        return new SettingMobileConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.onChangeMobileClick(this.fragment, (Void) obj);
    }
}
