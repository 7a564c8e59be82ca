package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenterImpl.showOrderString; other item types fail the cast.
 */
final class ShowOrderStringAction implements d.c.b_2 {
  private final RechargePresenterImpl presenter;

  private ShowOrderStringAction(RechargePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 of(RechargePresenterImpl presenter) {
    return new ShowOrderStringAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showOrderString((OrderInfo) p1);
  }
}
