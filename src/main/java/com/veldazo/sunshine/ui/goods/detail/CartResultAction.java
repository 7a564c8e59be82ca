package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to showErrorMessage. Other types
 * throw.
 */
final class CartResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private CartResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new CartResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showErrorMessage((ApiResponse) o);
  }
}
