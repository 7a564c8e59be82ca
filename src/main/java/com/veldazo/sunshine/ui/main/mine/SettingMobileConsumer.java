/*
 * Click callback that passes each event to SettingFragment through access$1400. Only a null value
 * gets through the Void cast; any other value throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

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
        SettingFragment.access$1400(this.fragment, (Void) obj);
    }
}
