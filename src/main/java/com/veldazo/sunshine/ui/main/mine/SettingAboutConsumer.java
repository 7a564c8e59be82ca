package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a hot-question tap to SettingFragment.onHotQuestionClick. Only a null value passes the Void cast.
 */
final class SettingAboutConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingAboutConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingAboutConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.access$1900(this.fragment, (Void) obj);
    }
}
