/*
 * Stateless singleton Func1 that casts each value to ItemList and returns
 * GoodsDetailPresenter.isAddressListEmpty for it, so one instance serves every subscription.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class GoodsDetailInfoMapper implements Func1 {
  private static final GoodsDetailInfoMapper INSTANCE = new GoodsDetailInfoMapper();

  private GoodsDetailInfoMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return GoodsDetailPresenter.isAddressListEmpty((ItemList) o);
  }
}
