/*
 * ButterKnife binder for SettingFragment: the untyped bind casts its target to SettingFragment and
 * returns a SettingFragmentUnbinder built from target, finder and source.
 */
package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingFragment_ViewBinder
        implements ViewBinder {
    public Unbinder bindFragment(Finder finder, SettingFragment target, Object source) {
        return new SettingFragmentUnbinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target of any other type throws ClassCastException here.
        return bindFragment(finder, (com.veldazo.sunshine.ui.main.mine.SettingFragment) target, source);
    }
}
