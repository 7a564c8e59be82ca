package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to showWarning. Other types
 * throw.
 */
final class ExchangeResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private ExchangeResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new ExchangeResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showWarning((ApiResponse) o);
  }
}
