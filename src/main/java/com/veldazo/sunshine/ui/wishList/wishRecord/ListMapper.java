package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

import java.util.List;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every caller. The check itself is
 * WishRecordPresenter2.isEmptyList.
 */
final class ListMapper implements Func1<List<OrderInfo>, Boolean> {

    private ListMapper() {
    }

    private static final ListMapper INSTANCE = new ListMapper();

    public static Func1<List<OrderInfo>, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(List<OrderInfo> orderInfos) {
        return WishRecordPresenter2.isEmptyList(orderInfos);
    }
}
