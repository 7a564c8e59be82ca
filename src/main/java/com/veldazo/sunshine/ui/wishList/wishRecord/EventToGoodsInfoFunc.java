package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.event.GoodsRecord;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import d.c.e_2;

/**
 * Stateless mapper from a GoodsRecord event to its goods. One shared instance serves every
 * subscription.
 */
final class EventToGoodsInfoFunc implements e_2 {

    private static final EventToGoodsInfoFunc INSTANCE = new EventToGoodsInfoFunc();

    private EventToGoodsInfoFunc(){}

    public static e_2 instance(){
        return INSTANCE;
    }

    @Override
    public GoodsInfo call(Object goodsRecord) {
        return WishRecordPresenter.extractGoods((GoodsRecord) goodsRecord);
    }
}
