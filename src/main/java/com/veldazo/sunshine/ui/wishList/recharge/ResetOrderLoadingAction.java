package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenterImpl.resetOrderLoading; any other item type throws at
 * the cast.
 */
final class ResetOrderLoadingAction implements rx.functions.Action1 {
  private final RechargePresenterImpl presenter;

  private ResetOrderLoadingAction(RechargePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(RechargePresenterImpl presenter) {
    return new ResetOrderLoadingAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.resetOrderLoading((OrderInfo) p1);
  }
}
