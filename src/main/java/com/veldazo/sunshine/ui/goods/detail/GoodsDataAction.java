package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter. Each value is cast to ApiResponse and passed to finishSettingsUpdate; any other
 * type throws.
 */
final class GoodsDataAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDataAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDataAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.finishSettingsUpdate((ApiResponse) o);
  }
}
