/*
 * Click listener that forwards each click to OrderConfirmFragment.onGoodsMinusClick, which asks
 * the presenter to decrease the count; onCreateView sets it on the minus button.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import android.view.View;

final class ConfirmMinusClickListener implements View.OnClickListener {
    private final OrderConfirmFragment fragment;

    private ConfirmMinusClickListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(OrderConfirmFragment fragment) {
        return new ConfirmMinusClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onGoodsMinusClick(view);
    }
}
