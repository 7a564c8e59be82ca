/*
 * Checked-change listener for the vibrate switch. It passes the button and its new checked state
 * to SettingFragment through access$1300 and holds a reference to that fragment.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.CompoundButton;

final class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingFragment fragment;

    private VibrateSwitchListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(SettingFragment fragment) {
        return new VibrateSwitchListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingFragment.access$1300(this.fragment, compoundButton, isChecked);
    }
}
