/*
 * Unboxes each emitted Boolean and sets the view's sound switch. A null value throws
 * NullPointerException on unboxing; a value that is not a Boolean throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

final class SettingSoundConsumer implements rx.functions.Action1 {
    private final SettingContract.SettingView view;

    private SettingSoundConsumer(SettingContract.SettingView settingView) {
        this.view = settingView;
    }

    public static rx.functions.Action1 create(SettingContract.SettingView view) {
        return new SettingSoundConsumer(view);
    }

    @Override
    public void call(Object obj) {
        this.view.setSoundSwitch(((Boolean) obj).booleanValue());
    }
}
