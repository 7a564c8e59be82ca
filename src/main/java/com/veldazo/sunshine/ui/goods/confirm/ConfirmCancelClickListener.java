/*
 * Click listener, built only through create, that passes the clicked view on to the fragment's
 * onCloseClick and holds that fragment for its whole life.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import android.view.View;

final class ConfirmCancelClickListener implements View.OnClickListener {
    private final OrderConfirmFragment fragment;

    private ConfirmCancelClickListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(OrderConfirmFragment fragment) {
        return new ConfirmCancelClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCloseClick(v);
    }
}
