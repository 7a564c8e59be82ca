/*
 * Unboxes each emitted Boolean and sets the view's vibrate switch. A null value throws
 * NullPointerException on unboxing; a value that is not a Boolean throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

final class SettingVibrateConsumer implements rx.functions.Action1 {
    private final SettingContract.SettingView view;

    private SettingVibrateConsumer(SettingContract.SettingView settingView) {
        this.view = settingView;
    }

    public static rx.functions.Action1 create(SettingContract.SettingView view) {
        return new SettingVibrateConsumer(view);
    }

    @Override
    public void call(Object obj) {
        this.view.setVibrateSwitch(((Boolean) obj).booleanValue());
    }
}
