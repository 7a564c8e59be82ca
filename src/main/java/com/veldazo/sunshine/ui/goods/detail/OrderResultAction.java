package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to stopLoadingForResult. Other types
 * throw.
 */
final class OrderResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private OrderResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new OrderResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopLoadingForResult((ApiResponse) o);
  }
}
