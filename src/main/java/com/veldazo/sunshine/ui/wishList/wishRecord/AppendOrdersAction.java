package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.b_2;

import java.util.List;

/**
 * Hands a later page's items to view.appendGoodsList, where ShowOrdersAction calls showGoodsList
 * instead. The value must be a List.
 */
final class AppendOrdersAction implements b_2 {

    private final WishRecordContract.WishRecordView view;

    private AppendOrdersAction(WishRecordContract.WishRecordView view) {
        this.view = view;
    }

    public static b_2 create(WishRecordContract.WishRecordView view) {
        return new AppendOrdersAction(view);
    }

    @Override
    public void call(Object items) {
        view.appendGoodsList((List) items);
    }
}
