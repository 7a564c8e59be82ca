package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ExtractResultFunction implements Func1 {

    /**
     * Pure mapping to hasItems with no state, which is why one INSTANCE can be shared.
     */
    private static final ExtractResultFunction INSTANCE = new ExtractResultFunction();

    private ExtractResultFunction() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return WishListPresenterImpl2.hasItems((ItemList) o);
    }

}
