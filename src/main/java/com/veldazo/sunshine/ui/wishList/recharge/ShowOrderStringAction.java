/*
 * Created per presenter through of(). It holds a final reference to the package's top-level
 * RechargePresenter, not RechargeContract.RechargePresenter, and calls its showOrderString for
 * every OrderInfo the chain emits.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

/**
 * Passes an OrderInfo to RechargePresenter.showOrderString; other item types fail the cast.
 */
final class ShowOrderStringAction implements rx.functions.Action1 {
  private final RechargePresenter presenter;

  private ShowOrderStringAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 of(RechargePresenter presenter) {
    return new ShowOrderStringAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showOrderString((OrderInfo) p1);
  }
}
