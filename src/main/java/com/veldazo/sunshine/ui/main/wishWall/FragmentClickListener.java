/*
 * Adapts a SunHelpFragment to a View click listener: every click passes the clicked view to the
 * fragment's onPasswdCancel, which handles it.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
    private final SunHelpFragment fragment;
    private FragmentClickListener(SunHelpFragment i) {
        fragment = i;
    }


    public static View.OnClickListener create(SunHelpFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override public void onClick(View m) {

        fragment.onPasswdCancel(m);
    }
}
