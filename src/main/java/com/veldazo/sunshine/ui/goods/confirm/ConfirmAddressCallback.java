/*
 * Rx action that casts each emitted item to Void and hands it to the fragment's onAddressSelect;
 * create is the only way to build one.
 */
package com.veldazo.sunshine.ui.goods.confirm;

final class ConfirmAddressCallback implements rx.functions.Action1 {
    private final OrderConfirmFragment fragment;

    private ConfirmAddressCallback(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(OrderConfirmFragment fragment) {
        return new ConfirmAddressCallback(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onAddressSelect((Void) object);
    }
}
