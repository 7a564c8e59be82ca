package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenterImpl.showWxOrder; other item types fail the cast.
 */
final class ShowWxOrderAction implements d.c.b_2 {
  private final RechargePresenterImpl presenter;

  private ShowWxOrderAction(RechargePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 of(RechargePresenterImpl presenter) {
    return new ShowWxOrderAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showWxOrder((OrderInfo) p1);
  }
}
