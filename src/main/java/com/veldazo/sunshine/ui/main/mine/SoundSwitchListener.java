/*
 * Checked-change listener for the sound switch. It passes the button and its new checked state to
 * SettingFragment through access$800 and holds a reference to that fragment.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.CompoundButton;

final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingFragment fragment;

    private SoundSwitchListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(SettingFragment fragment) {
        return new SoundSwitchListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingFragment.access$800(this.fragment, compoundButton, isChecked);
    }
}
