package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenterImpl.showOrderString; other item types fail the cast.
 */
final class ShowOrderStringAction implements rx.functions.Action1 {
  private final RechargePresenterImpl presenter;

  private ShowOrderStringAction(RechargePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(RechargePresenterImpl presenter) {
    return new ShowOrderStringAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showOrderString((OrderInfo) p1);
  }
}
