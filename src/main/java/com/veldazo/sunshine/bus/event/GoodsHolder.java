/*
 * Carries one GoodsInfo, set only by the constructor and read through getGoods.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

public class GoodsHolder {
    private GoodsInfo goods;

    public GoodsHolder(GoodsInfo goods) {
        this.goods = goods;
    }

    public GoodsInfo getGoods() {
        return goods;
    }
}
