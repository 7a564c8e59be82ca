/*
 * Shared field-free Action1 that calls MyWishAdapter.postWishListDefault on every emission.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class RefreshAction implements Action1 {

    private static final RefreshAction INSTANCE = new RefreshAction();

    private RefreshAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object v) {
        // A cast to Void succeeds only for null, so just the event's arrival matters.
        MyWishAdapter.postWishListDefault((Void) v);
    }
}
