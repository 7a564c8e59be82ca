package com.veldazo.sunshine.ui.goods.detail;

/**
 * Passes each value, cast to Throwable, to the presenter through access$4100. Other types throw
 * ClassCastException.
 */
final class SubmitErrorAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private SubmitErrorAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new SubmitErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    GoodsDetailPresenter.access$4100(presenter, (Throwable) o);
  }
}
