/*
 * Func1 that fixes an int index at create time and maps each emitted List to
 * WishListPresenterImpl2.isFirstPage(index, list). Each create call builds a new instance.
 */
package com.veldazo.sunshine.ui.main.wishList;

import java.util.List;

import rx.functions.Func1;

final class FilterByIndexFunction implements Func1 {

    private final int index;

    private FilterByIndexFunction(int index) {
        this.index = index;
    }

    public static Func1 create(int index) {
        return new FilterByIndexFunction(index);
    }

    @Override
    public Object call(Object o) {
        return WishListPresenterImpl2.isFirstPage(index, (List) o);
    }

}
