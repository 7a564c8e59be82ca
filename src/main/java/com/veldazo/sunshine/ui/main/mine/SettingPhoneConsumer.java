/*
 * Rx callback that casts each emitted value to String and shows it through
 * SettingView.setContactPhone. SettingPresenterImpl feeds it from the repository's getCacheSize
 * stream.
 */
package com.veldazo.sunshine.ui.main.mine;

final class SettingPhoneConsumer implements rx.functions.Action1 {
    private final SettingContract.SettingView view;

    private SettingPhoneConsumer(SettingContract.SettingView settingView) {
        this.view = settingView;
    }

    public static rx.functions.Action1 create(SettingContract.SettingView view) {
        return new SettingPhoneConsumer(view);
    }

    @Override
    public void call(Object obj) {
        this.view.setContactPhone((String) obj);
    }
}
