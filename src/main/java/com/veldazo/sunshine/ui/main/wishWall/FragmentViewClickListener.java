/*
 * Adapts a SunHelpFragment to a View click listener: every click passes the clicked view to the
 * fragment's onRewardCancel, which handles it.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.view.View;

final class FragmentViewClickListener implements View.OnClickListener {
    private final SunHelpFragment fragment;

    private FragmentViewClickListener(SunHelpFragment i) {
        fragment = i;
    }


    public static View.OnClickListener create(SunHelpFragment fragment) {
        return new FragmentViewClickListener(fragment);
    }

    @Override public void onClick(View m) {

        fragment.onRewardCancel(m);
    }
}
