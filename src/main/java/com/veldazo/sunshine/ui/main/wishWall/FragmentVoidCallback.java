/*
 * Adapts a SunHelpFragment to an Rx action on a Void stream: each emission calls the fragment's
 * onRewardDismiss with the emitted value.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class FragmentVoidCallback implements Action1<Void> {
    private final SunHelpFragment fragment;
    private FragmentVoidCallback(SunHelpFragment i) {
        fragment = i;
    }


    public static Action1<Void> create(SunHelpFragment fragment) {
        return new FragmentVoidCallback(fragment);
    }

    @Override public void call(Void m) {

        fragment.onRewardDismiss(m);
    }
}
