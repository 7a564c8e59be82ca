/*
 * Adapts a SunHelpFragment to an AppDialog action callback: when the dialog fires onAction, the
 * fragment's gotoWishlist runs, with create standing in for the private constructor.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

final class FragmentTapHandler implements AppDialog.ActionCallback {
    private final SunHelpFragment fragment;
    private FragmentTapHandler(SunHelpFragment i) {
        fragment = i;
    }


    public static AppDialog.ActionCallback create(SunHelpFragment fragment) {
        return new FragmentTapHandler(fragment);
    }

    @Override public void onAction() {

        fragment.gotoWishlist();
    }
}
