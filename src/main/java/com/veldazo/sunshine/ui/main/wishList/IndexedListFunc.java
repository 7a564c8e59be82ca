/*
 * RxJava Func1 that maps each emitted list through WishListPresenterImpl2.hasMorePages, paired
 * with an index fixed when the function is created.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Func1;

import java.util.List;

final class IndexedListFunc implements Func1 {

    /**
     * Set once per instance, so each distinct index needs its own function.
     */
    private final int index;

    private IndexedListFunc(int index) {
        this.index = index;
    }

    public static Func1 create(int index) {
        return new IndexedListFunc(index);
    }

    @Override
    public Object call(Object x) {
        return WishListPresenterImpl2.hasMorePages(this.index, (List) x);
    }
}
