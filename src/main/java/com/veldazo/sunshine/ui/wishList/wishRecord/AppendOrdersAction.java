/*
 * Passes each emitted value to the view's appendGoodsList as a raw List. The presenter uses it in
 * the later-page chain to add loaded items after the ones already shown.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

import java.util.List;

final class AppendOrdersAction implements Action1 {

    private final WishRecordContract.WishRecordView view;

    private AppendOrdersAction(WishRecordContract.WishRecordView view) {
        this.view = view;
    }

    public static Action1 create(WishRecordContract.WishRecordView view) {
        return new AppendOrdersAction(view);
    }

    @Override
    public void call(Object items) {
        // A value that is not a List throws ClassCastException here.
        view.appendGoodsList((List) items);
    }
}
