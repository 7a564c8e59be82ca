/*
 * A per-presenter Action1 built through of(). Unqualified, RechargePresenter here names the
 * package's top-level type, not the nested RechargeContract.RechargePresenter. That type stays
 * referenced for as long as the action lives.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenter.hideOrderLoading; other item types fail the cast.
 */
final class HideOrderLoadingAction implements rx.functions.Action1 {
  private final RechargePresenter presenter;

  private HideOrderLoadingAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(RechargePresenter presenter) {
    return new HideOrderLoadingAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideOrderLoading((OrderInfo) p1);
  }
}
