package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to access$2900. Other types
 * throw.
 */
final class GoodsStatusAction implements d.c.b_2 {
  private final GoodsDetailPresenter presenter;

  private GoodsStatusAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(GoodsDetailPresenter presenter) {
    return new GoodsStatusAction(presenter);
  }

  @Override
  public void call(Object o) {
    GoodsDetailPresenter.access$2900(presenter, (ApiResponse) o);
  }
}
