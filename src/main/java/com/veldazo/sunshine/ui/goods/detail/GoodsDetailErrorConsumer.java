package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

/**
 * Hands each error to showGoodsContent; anything not a Throwable fails the cast with
 * ClassCastException.
 */
final class GoodsDetailErrorConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailErrorConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showGoodsContent((Throwable) o);
  }
}
