package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.b_2;

import java.util.List;

/**
 * Hands the first page's items to view.showGoodsList. The value must be a List or the cast fails.
 */
final class ShowOrdersAction implements b_2 {

    private final WishRecordContract.WishRecordView view;

    private ShowOrdersAction(WishRecordContract.WishRecordView view) {
        this.view = view;
    }

    public static b_2 create(WishRecordContract.WishRecordView view) {
        return new ShowOrdersAction(view);
    }

    @Override
    public void call(Object items) {
        view.showGoodsList((List) items);
    }
}
