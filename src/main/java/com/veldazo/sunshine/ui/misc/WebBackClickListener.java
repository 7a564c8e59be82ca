/*
 * Click listener that holds one WebFragment and passes every click, with the clicked view, to that
 * fragment's goBack; instances come only from the static create.
 */
package com.veldazo.sunshine.ui.misc;

import android.view.View;

final class WebBackClickListener implements View.OnClickListener {

    private final WebFragment fragment;

    private WebBackClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WebFragment fragment) {
        return new WebBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        //go back on toolbar navigation click
        fragment.goBack(view);
    }
}
