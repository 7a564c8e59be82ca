/*
 * Stateless singleton Func1 that casts each value to ItemList and returns
 * GoodsDetailPresenter.hasAddresses for it, so one instance serves every subscription.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class GoodsDetailCountMapper implements Func1 {
  private static final GoodsDetailCountMapper INSTANCE = new GoodsDetailCountMapper();

  private GoodsDetailCountMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return GoodsDetailPresenter.hasAddresses((ItemList) o);
  }
}
