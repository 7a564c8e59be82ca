/*
 * Adapts a SunHelpFragment to an Rx action on Integer values: each emitted value goes unchanged to
 * the fragment's onRechargeSuccess.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class FragmentIntegerCallback implements Action1<Integer> {
    private final SunHelpFragment fragment;
    private FragmentIntegerCallback(SunHelpFragment i) {
        fragment = i;
    }


    public static Action1<Integer> create(SunHelpFragment fragment) {
        return new FragmentIntegerCallback(fragment);
    }

    @Override public void call(Integer m) {

        fragment.onRechargeSuccess(m);
    }
}
