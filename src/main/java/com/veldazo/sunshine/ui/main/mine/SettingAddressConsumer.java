/*
 * Click callback that passes each event to SettingFragment through access$1700. Only a null value
 * gets through the Void cast; any other value throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

final class SettingAddressConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingAddressConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingAddressConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$1700(this.fragment, (Void) obj);
    }
}
