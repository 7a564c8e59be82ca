package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import d.c.e_2;

/**
 * Keeps the requested page. It passes when that page is 1 or lower, whatever the response holds.
 */
final class FirstPageFunc implements e_2 {

    private final int page;

    private FirstPageFunc(int page) {
        this.page = page;
    }

    public static e_2 create(int page) {
        return new FirstPageFunc(page);
    }

    @Override
    public Boolean call(Object response) {
        return WishRecordPresenter.isFirstPage(page, (ItemList) response);
    }
}
