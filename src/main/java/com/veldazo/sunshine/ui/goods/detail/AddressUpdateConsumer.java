package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.user.model.AddressInfo;

import rx.functions.Action1;

/**
 * Passes each AddressInfo to setSelectedAddress; a value of any other type throws ClassCastException at
 * the cast.
 */
final class AddressUpdateConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private AddressUpdateConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new AddressUpdateConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.setSelectedAddress((AddressInfo) o);
  }
}
