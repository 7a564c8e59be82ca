package com.veldazo.sunshine.ui.goods.confirm;

/**
 * Forwards each call to the fragment's onSubmitClick.
 */
final class ConfirmOrderCallback implements d.c.b_2 {
    private final OrderConfirmFragment fragment;

    private ConfirmOrderCallback(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.b_2 create(OrderConfirmFragment fragment) {
        return new ConfirmOrderCallback(fragment);
    }

    @Override
    public void call(Object object) {
        // Only a null argument survives the Void cast; anything else throws ClassCastException.
        fragment.onSubmitClick((Void) object);
    }
}
