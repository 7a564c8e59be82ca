/*
 * A predicate bound to the requested page number that is true when that page is 1 or less,
 * whatever the response holds. For example, page 1 passes and page 2 is dropped.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class FirstPageFunc implements Func1 {

    private final int page;

    private FirstPageFunc(int page) {
        this.page = page;
    }

    public static Func1 create(int page) {
        return new FirstPageFunc(page);
    }

    @Override
    public Boolean call(Object response) {
        return WishRecordPresenter.isFirstPage(page, (ItemList) response);
    }
}
