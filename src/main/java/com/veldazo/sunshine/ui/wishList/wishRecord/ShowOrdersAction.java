/*
 * Hands each emitted List to the view's showGoodsList. In the first-page chain this shows the
 * loaded items, including an empty list, before the empty check runs.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

import java.util.List;

final class ShowOrdersAction implements Action1 {

    private final WishRecordContract.WishRecordView view;

    private ShowOrdersAction(WishRecordContract.WishRecordView view) {
        this.view = view;
    }

    public static Action1 create(WishRecordContract.WishRecordView view) {
        return new ShowOrdersAction(view);
    }

    @Override
    public void call(Object items) {
        view.showGoodsList((List) items);
    }
}
