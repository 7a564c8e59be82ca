/*
 * Click listener that forwards each click to OrderConfirmFragment.onBackClick, so the host
 * activity handles a back press; onCreateView sets it as the toolbar's navigation listener.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import android.view.View;

final class ConfirmKeyClickListener implements View.OnClickListener {
    private final OrderConfirmFragment fragment;

    private ConfirmKeyClickListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(OrderConfirmFragment fragment) {
        return new ConfirmKeyClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick(view);
    }
}
