/*
 * Forwards toolbar navigation clicks to AreaFragment.onBackClicked, which passes them to the
 * activity's back handling.
 */
package com.veldazo.sunshine.ui.user.area;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final AreaFragment fragment;

    private BackClickListener(AreaFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(AreaFragment fragment) {
        return new BackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClicked(view);
    }
}
