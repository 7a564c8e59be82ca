package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Maps an OrderInfo to isWxPayOrder's result; a single stateless instance is shared.
 */
final class OrderInfoPayParamsFunction implements rx.functions.Func1 {
  private static final OrderInfoPayParamsFunction INSTANCE = new OrderInfoPayParamsFunction();

  private OrderInfoPayParamsFunction() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    return RechargePresenter.isWxPayOrder((OrderInfo) p1);
  }
}
