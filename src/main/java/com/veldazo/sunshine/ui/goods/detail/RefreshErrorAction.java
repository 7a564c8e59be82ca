package com.veldazo.sunshine.ui.goods.detail;

/**
 * Passes each value, cast to Throwable, to the presenter through stopLoadingOnError. Other types throw
 * ClassCastException.
 */
final class RefreshErrorAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private RefreshErrorAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new RefreshErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopLoadingOnError((Throwable) o);
  }
}
