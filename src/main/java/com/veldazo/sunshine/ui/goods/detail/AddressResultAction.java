package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to toggleCollected. Other types
 * throw.
 */
final class AddressResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private AddressResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new AddressResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.toggleCollected((ApiResponse) o);
  }
}
