package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a feedback tap to SettingFragment.onFeedbackClick. Only a null value passes the Void cast.
 */
final class SettingFeedbackConsumer implements rx.functions.Action1 {
    private final SettingFragment fragment;

    private SettingFeedbackConsumer(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static rx.functions.Action1 create(SettingFragment fragment) {
        return new SettingFeedbackConsumer(fragment);
    }

    @Override
    public void call(Object obj) {
        SettingFragment.onFeedbackClick(this.fragment, (Void) obj);
    }
}
