package com.veldazo.sunshine.ui.main.wishList;

import d.c.b_2;

/**
 * Stateless singleton that casts each value to Void and forwards it to MyWishAdapter.onRefresh.
 */
final class RefreshAction implements b_2 {

    private static final RefreshAction INSTANCE = new RefreshAction();

    private RefreshAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object v) {
        MyWishAdapter.onRefresh((Void) v);
    }
}
