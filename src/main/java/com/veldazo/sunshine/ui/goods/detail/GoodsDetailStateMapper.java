/*
 * Stateless singleton Func1 that casts each value to NamedFlag and returns
 * GoodsDetailPresenter.readCollectFlag for it, so one instance serves every subscription.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Func1;

final class GoodsDetailStateMapper implements Func1 {
  private static final GoodsDetailStateMapper INSTANCE = new GoodsDetailStateMapper();

  private GoodsDetailStateMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return GoodsDetailPresenter.readCollectFlag((NamedFlag) o);
  }
}
