/*
 * Stateless Func1 that maps each emitted ItemList to the value returned by
 * WishListPresenterImpl2.isItemListEmpty. It holds no fields, so one INSTANCE is shared.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ExtractDataFunction implements Func1 {

    private static final ExtractDataFunction INSTANCE = new ExtractDataFunction();

    private ExtractDataFunction() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return WishListPresenterImpl2.isItemListEmpty((ItemList) o);
    }

}
