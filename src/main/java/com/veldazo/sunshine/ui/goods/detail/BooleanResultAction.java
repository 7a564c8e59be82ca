package com.veldazo.sunshine.ui.goods.detail;

/**
 * Passes each value, cast to Boolean, to the presenter through showGuide. Other types throw
 * ClassCastException.
 */
final class BooleanResultAction implements rx.functions.Action1 {
  private final GoodsDetailPresenter presenter;

  private BooleanResultAction(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(GoodsDetailPresenter presenter) {
    return new BooleanResultAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showGuide((Boolean) o);
  }
}
