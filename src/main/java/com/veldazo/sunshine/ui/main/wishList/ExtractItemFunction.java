/*
 * Stateless Func1 that maps an ItemList to its getItems() result. A null item throws
 * NullPointerException, and one shared INSTANCE serves every caller.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ExtractItemFunction implements Func1 {

    private static final ExtractItemFunction INSTANCE = new ExtractItemFunction();

    private ExtractItemFunction() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((ItemList) o).getItems();
    }

}
