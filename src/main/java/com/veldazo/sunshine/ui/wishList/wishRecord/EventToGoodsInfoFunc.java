/*
 * A stateless singleton mapping. It casts each bus event to GoodsRecord and returns the event's
 * goods field through extractGoods, feeding the collected and wishbill state actions.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.event.GoodsRecord;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Func1;

final class EventToGoodsInfoFunc implements Func1 {

    private static final EventToGoodsInfoFunc INSTANCE = new EventToGoodsInfoFunc();

    private EventToGoodsInfoFunc(){}

    public static Func1 instance(){
        return INSTANCE;
    }

    @Override
    public GoodsInfo call(Object goodsRecord) {
        return WishRecordPresenter.extractGoods((GoodsRecord) goodsRecord);
    }
}
