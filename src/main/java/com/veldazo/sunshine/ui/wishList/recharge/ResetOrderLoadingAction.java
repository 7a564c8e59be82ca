package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenter.resetOrderLoading; any other item type throws at
 * the cast.
 */
final class ResetOrderLoadingAction implements rx.functions.Action1 {
  private final RechargePresenter presenter;

  private ResetOrderLoadingAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(RechargePresenter presenter) {
    return new ResetOrderLoadingAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.resetOrderLoading((OrderInfo) p1);
  }
}
