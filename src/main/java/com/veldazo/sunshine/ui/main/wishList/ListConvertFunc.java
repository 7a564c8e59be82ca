/*
 * Gives RxJava map steps a single shared function; with no fields it can serve every subscription
 * at once.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Func1;

import java.util.List;

/**
 * Stateless singleton that maps each emitted list through WishListPresenterImpl2.hasNoItems.
 */
final class ListConvertFunc implements Func1 {

    private static final ListConvertFunc INSTANCE = new ListConvertFunc();

    private ListConvertFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        // The raw cast throws ClassCastException for a non-List value, while null passes the cast
        // and reaches hasNoItems unchanged.
        return WishListPresenterImpl2.hasNoItems((List) x);
    }
}
