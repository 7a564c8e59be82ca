package com.veldazo.sunshine.ui.main.mine;

/**
 * Unboxes each emitted Boolean into setSoundSwitch. A null value throws NullPointerException on
 * unboxing.
 */
final class SettingSoundConsumer implements d.c.b_2 {
    private final SettingContract.SettingView view;

    private SettingSoundConsumer(SettingContract.SettingView settingView) {
        this.view = settingView;
    }

    public static d.c.b_2 create(SettingContract.SettingView view) {
        return new SettingSoundConsumer(view);
    }

    @Override
    public void call(Object obj) {
        this.view.setSoundSwitch(((Boolean) obj).booleanValue());
    }
}
