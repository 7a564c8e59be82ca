package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to access$4700. Other types
 * throw.
 */
final class ComboResultAction implements d.c.b_2 {
  private final GoodsDetailPresenter presenter;

  private ComboResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(GoodsDetailPresenter presenter) {
    return new ComboResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    GoodsDetailPresenter.access$4700(presenter, (ApiResponse) o);
  }
}
