/*
 * Binds one WishRecordPresenter2 into an RxJava Action1 so each ItemList of OrderInfo delivered to
 * call goes straight to the presenter's onRequestCompleted, passing the same list object with no
 * filtering.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

final class CashRecordDataAction implements Action1<ItemList<OrderInfo>> {

    private final WishRecordPresenter2 presenter;

    private CashRecordDataAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;

    }

    /**
     * The only way to build the action, since the constructor is private.
     */
    public static Action1<ItemList<OrderInfo>> create(WishRecordPresenter2 presenter) {
        return new CashRecordDataAction(presenter);
    }

    @Override
    public void call(ItemList<OrderInfo> orderInfoItemList) {
        presenter.onRequestCompleted(orderInfoItemList);
    }
}
