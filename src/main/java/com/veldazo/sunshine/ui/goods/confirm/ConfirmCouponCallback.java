/*
 * Rx action that casts each emitted item to Void and passes it to the fragment's
 * onRechargeRequested, so a non-null item of another type fails the cast.
 */
package com.veldazo.sunshine.ui.goods.confirm;

final class ConfirmCouponCallback implements rx.functions.Action1 {
    private final OrderConfirmFragment fragment;

    private ConfirmCouponCallback(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(OrderConfirmFragment fragment) {
        return new ConfirmCouponCallback(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onRechargeRequested((Void) object);
    }
}
