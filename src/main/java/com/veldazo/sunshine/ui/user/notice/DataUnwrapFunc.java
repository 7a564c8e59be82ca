package com.veldazo.sunshine.ui.user.notice;

import d.c.e_2;

import com.veldazo.sunshine.data.ItemList;

/**
 * A shared instance with no state. It reduces an ItemList to its items and returns nothing else
 * from it.
 */
final class DataUnwrapFunc implements e_2 {
    private final static DataUnwrapFunc INSTANCE = new DataUnwrapFunc();

    private DataUnwrapFunc() {}

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        return ((ItemList) t).getItems();
    }
}
