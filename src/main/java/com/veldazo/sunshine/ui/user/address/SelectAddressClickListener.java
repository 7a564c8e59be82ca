/*
 * Click listener that forwards every click, with the clicked View, to onBackClicked on the bound
 * SelectAddressFragment; the constructor is private, so create is the only way to build it.
 */
package com.veldazo.sunshine.ui.user.address;

import android.view.View;

final class SelectAddressClickListener implements View.OnClickListener {
    private final SelectAddressFragment fragment;

    private SelectAddressClickListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SelectAddressFragment fragment) {
        return new SelectAddressClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.onBackClicked(view);
    }
}
