/*
 * Carries one GoodsInfo reference in a public, reassignable field.
 */
package com.veldazo.sunshine.bus.event;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

public class GoodsRecord {
    public GoodsInfo goods;

    public GoodsRecord(GoodsInfo goods) {
        this.goods = goods;
    }
}
