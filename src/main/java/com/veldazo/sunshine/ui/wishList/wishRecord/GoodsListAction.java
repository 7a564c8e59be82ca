/*
 * An RxJava Action1 over OrderInfo lists that talks to the view directly, not to a presenter: each
 * list given to call is appended through WishRecordContract2.View2.appendOrders.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import java.util.List;

import rx.functions.Action1;

final class GoodsListAction implements Action1<List<OrderInfo>> {

    private final WishRecordContract2.View2 view;

    private GoodsListAction(WishRecordContract2.View2 view) {
        this.view = view;
    }

    public static Action1<List<OrderInfo>> create(WishRecordContract2.View2 view) {
        return new GoodsListAction(view);
    }

    @Override
    public void call(List<OrderInfo> orderInfos) {
        view.appendOrders(orderInfos);

    }
}
