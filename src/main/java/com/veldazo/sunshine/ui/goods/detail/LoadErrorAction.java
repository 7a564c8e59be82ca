package com.veldazo.sunshine.ui.goods.detail;

/**
 * Passes each value, cast to Throwable, to the presenter through stopLoadingAfterFailure. Other types throw
 * ClassCastException.
 */
final class LoadErrorAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private LoadErrorAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new LoadErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopLoadingAfterFailure((Throwable) o);
  }
}
