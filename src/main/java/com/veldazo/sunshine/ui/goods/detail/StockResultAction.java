package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to showMessage. Other types
 * throw.
 */
final class StockResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private StockResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new StockResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showMessage((ApiResponse) o);
  }
}
