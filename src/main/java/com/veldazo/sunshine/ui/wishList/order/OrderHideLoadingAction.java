/*
 * Success-branch step of loadOrderDetail. It casts each response to OrderInfo and has the
 * presenter hide the loading dialog before the subscriber receives it.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.goods.model.OrderInfo;

final class OrderHideLoadingAction implements rx.functions.Action1 {

  private final OrderDetailPresenter presenter;

  private OrderHideLoadingAction(final OrderDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(final OrderDetailPresenter presenter) {
    return new OrderHideLoadingAction(presenter);
  }

  @Override public void call(Object input1) {
    presenter.hideLoadingOnOrderLoaded((OrderInfo) input1);
  }
}
