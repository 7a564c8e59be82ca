package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to showSubmitted. Other types
 * throw.
 */
final class GoodsListAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsListAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsListAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showSubmitted((ApiResponse) o);
  }
}
