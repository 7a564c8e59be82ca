package com.veldazo.sunshine.ui.goods.detail;

/**
 * Passes each value, cast to Throwable, to the presenter through showFailure. Other types throw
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
    presenter.showFailure((Throwable) o);
  }
}
