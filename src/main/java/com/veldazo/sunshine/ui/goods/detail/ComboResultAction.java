package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Holds one presenter and passes each value, cast to ApiResponse, to finishSettingsUpdateResult. Other types
 * throw.
 */
final class ComboResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private ComboResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new ComboResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.finishSettingsUpdateResult((ApiResponse) o);
  }
}
