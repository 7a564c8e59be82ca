package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter. Each value is cast to ApiResponse and passed to handleResponse; any other
 * type throws.
 */
final class GoodsDataAction implements d.c.b_2 {
  private final GoodsDetailPresenter presenter;

  private GoodsDataAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(GoodsDetailPresenter presenter) {
    return new GoodsDataAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.handleResponse((ApiResponse) o);
  }
}
