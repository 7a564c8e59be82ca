package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends an about-us tap to SettingFragment.onAboutUsClick. Only null survives the Void cast.
 */
final class SettingLogoutConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingLogoutConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingLogoutConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$2000(this.fragment, (Void) obj);
    }
}
