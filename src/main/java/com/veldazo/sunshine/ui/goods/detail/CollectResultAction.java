package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to stopCartLoading. Other types
 * throw.
 */
final class CollectResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private CollectResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new CollectResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopCartLoading((ApiResponse) o);
  }
}
