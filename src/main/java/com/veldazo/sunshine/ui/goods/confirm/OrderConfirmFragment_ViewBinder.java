/*
 * ButterKnife ViewBinder for OrderConfirmFragment whose bind hands the target, finder and source
 * to a new ConfirmViewUnbinder and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderConfirmFragment_ViewBinder implements ViewBinder<OrderConfirmFragment> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, OrderConfirmFragment target, Object source) {
        return new ConfirmViewUnbinder<>(target, finder, source);
    }
}
