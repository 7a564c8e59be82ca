/*
 * Wraps presenter.showWxOrder as an RxJava Action1. of() makes one per presenter and keeps it in a
 * final field, so the presenter stays reachable while a subscription holds the action.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenter.showWxOrder; other item types fail the cast.
 */
final class ShowWxOrderAction implements rx.functions.Action1 {
  private final RechargePresenter presenter;

  private ShowWxOrderAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(RechargePresenter presenter) {
    return new ShowWxOrderAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showWxOrder((OrderInfo) p1);
  }
}
