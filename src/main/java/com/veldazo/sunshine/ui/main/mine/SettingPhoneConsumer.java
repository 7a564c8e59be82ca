package com.veldazo.sunshine.ui.main.mine;

/**
 * Passes each emitted String to setContactPhone. A null value passes through unchanged.
 */
final class SettingPhoneConsumer implements d.c.b_2 {
    private final SettingContract.SettingView view;

    private SettingPhoneConsumer(SettingContract.SettingView settingView) {
        this.view = settingView;
    }

    public static d.c.b_2 create(SettingContract.SettingView view) {
        return new SettingPhoneConsumer(view);
    }

    @Override
    public void call(Object obj) {
        this.view.setContactPhone((String) obj);
    }
}
