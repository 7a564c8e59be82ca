package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.user.model.AddressInfo;

final class DefaultAddressPredicate implements com.a.a.a.d_2 {

    private static final DefaultAddressPredicate INSTANCE = new DefaultAddressPredicate();

    private DefaultAddressPredicate() {
    }

    public static com.a.a.a.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) {
        // True only for addresses marked default; a null item throws NullPointerException here.
        return ((AddressInfo) o).isDefault();
    }
}
