/*
 * Routes each ItemList of OrderInfo delivered to call into the bound WishRecordPresenter2's
 * onToastMessage, so that method runs once per emission with the list as given.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.functions.Action1;

final class CashRecordRefreshAction implements Action1<ItemList<OrderInfo>> {

    private final WishRecordPresenter2 presenter;

    private CashRecordRefreshAction(WishRecordPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call builds a new action for the given presenter.
     */
    public static Action1<ItemList<OrderInfo>> create(WishRecordPresenter2 presenter) {
        return new CashRecordRefreshAction(presenter);
    }

    @Override
    public void call(ItemList<OrderInfo> orderInfoItemList) {
        presenter.onToastMessage(orderInfoItemList);
    }
}
