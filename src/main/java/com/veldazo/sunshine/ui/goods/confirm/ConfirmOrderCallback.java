/*
 * Rx action, made only through create, that casts each item to Void and calls the fragment's
 * onSubmitClick with it, holding that fragment.
 */
package com.veldazo.sunshine.ui.goods.confirm;

final class ConfirmOrderCallback implements rx.functions.Action1 {
    private final OrderConfirmFragment fragment;

    private ConfirmOrderCallback(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(OrderConfirmFragment fragment) {
        return new ConfirmOrderCallback(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onSubmitClick((Void) object);
    }
}
