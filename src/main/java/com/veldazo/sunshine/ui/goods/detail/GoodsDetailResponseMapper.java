/*
 * Stateless singleton Func1 that casts each value to ItemList and returns
 * GoodsDetailPresenter.getDefaultAddress for it, so one instance serves every subscription.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class GoodsDetailResponseMapper implements Func1 {
  private static final GoodsDetailResponseMapper INSTANCE = new GoodsDetailResponseMapper();

  private GoodsDetailResponseMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return GoodsDetailPresenter.getDefaultAddress((ItemList) o);
  }
}
