package com.veldazo.sunshine.ui.main.mine;

/**
 * Sends a mack-money tap to SettingFragment.onMackMoneyClick. Only a null value passes the Void cast.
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
        SettingFragment.access$1800(this.fragment, (Void) obj);
    }
}
