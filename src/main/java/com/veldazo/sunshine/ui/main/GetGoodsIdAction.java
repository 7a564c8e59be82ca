/*
 * Maps each GoodsHolder bus event to the goods it holds, which OpenRewardAction then casts to
 * GoodsInfo to open the reward page.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.GoodsHolder;

final class GetGoodsIdAction implements rx.functions.Func1 {
  private static final GetGoodsIdAction INSTANCE = new GetGoodsIdAction();

  private GetGoodsIdAction() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p0) {
    return ((GoodsHolder) p0).getGoods();
  }
}
