/*
 * A predicate bound to the requested page number that is true only when the page is above 1; the
 * response is ignored. For example, page 2 passes and page 1 does not.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class PageHasMoreFunc implements Func1 {

    private final int page;

    private PageHasMoreFunc(int page) {
        this.page = page;
    }

    public static Func1 create(int page) {
        return new PageHasMoreFunc(page);
    }

    @Override
    public Boolean call(Object response) {
        return WishRecordPresenter.hasMorePages(page,(ItemList) response);
    }
}
