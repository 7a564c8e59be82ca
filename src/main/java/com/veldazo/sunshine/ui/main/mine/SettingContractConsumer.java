package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a contract tap to SettingFragment.onContractClick. Only a null value passes the Void cast.
 */
final class SettingContractConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingContractConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingContractConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.onContractClick(this.fragment, (Void) obj);
    }
}
