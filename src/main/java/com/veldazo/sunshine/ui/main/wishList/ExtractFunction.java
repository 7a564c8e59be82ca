/*
 * Stateless Func1 that maps each emitted ItemList to the result of
 * WishListPresenterImpl2.extractAddress. It holds no fields, so one INSTANCE is shared.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ExtractFunction implements Func1 {

    private static final ExtractFunction INSTANCE = new ExtractFunction();

    private ExtractFunction() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return WishListPresenterImpl2.extractAddress((ItemList) o);
    }

}
