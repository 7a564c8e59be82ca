/*
 * Wraps one fragment in a click listener; the private constructor leaves create as the only way to
 * get an instance, typed as the plain View.OnClickListener interface.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import android.view.View;

/**
 * Forwards goods-add clicks to the fragment's onGoodsAddClick.
 */
final class ConfirmBackClickListener implements View.OnClickListener {
    private final OrderConfirmFragment fragment;

    private ConfirmBackClickListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(OrderConfirmFragment fragment) {
        return new ConfirmBackClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onGoodsAddClick(v);
    }
}
