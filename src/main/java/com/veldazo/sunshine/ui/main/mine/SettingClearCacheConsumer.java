package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a reset-pay-password tap to SettingFragment.onResetPayPasswdClick. The value must be null to pass the
 * Void cast.
 */
final class SettingClearCacheConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingClearCacheConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingClearCacheConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$2100(this.fragment, (Void) obj);
    }
}
