package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to showSuccessMessage. Other types
 * throw.
 */
final class GoodsStatusAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsStatusAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsStatusAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showSuccessMessage((ApiResponse) o);
  }
}
