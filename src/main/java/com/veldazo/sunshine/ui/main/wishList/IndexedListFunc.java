package com.veldazo.sunshine.ui.main.wishList;

import d.c.e_2;

import java.util.List;

/**
 * Holds a fixed index. Each call returns WishListPresenterImpl2.hasMorePages for that index and
 * the emitted list.
 */
final class IndexedListFunc implements e_2 {

    private final int index;

    private IndexedListFunc(int index) {
        this.index = index;
    }

    public static e_2 create(int index) {
        return new IndexedListFunc(index);
    }

    @Override
    public Object call(Object x) {
        return WishListPresenterImpl2.hasMorePages(this.index, (List) x);
    }
}
