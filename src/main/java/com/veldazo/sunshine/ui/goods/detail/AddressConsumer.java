/*
 * Adapts an Rx Action1 to the presenter: each emitted value is cast to AddressInfo and handed to
 * stopLoadingForAddress, so a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

final class AddressConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private AddressConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new AddressConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopLoadingForAddress((AddressInfo) o);
  }
}
