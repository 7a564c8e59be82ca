package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import d.c.e_2;

/**
 * Shared stateless mapper from an ItemList response to its items. It has the same body as
 * ResponseFieldFunc.
 */
final class ResponseDataFunc implements e_2 {

    private static final ResponseDataFunc INSTANCE = new ResponseDataFunc();

    private ResponseDataFunc() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }


    @Override
    public Object call(Object response) {
        return ((ItemList) response).getItems();
    }
}
