package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to showCollected. Other types
 * throw.
 */
final class WishResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private WishResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new WishResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showCollected((ApiResponse) o);
  }
}
