package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Action1;

/**
 * Passes each NamedFlag event to setComboData; a value of any other type throws ClassCastException at
 * the cast.
 */
final class GoodsDetailEventConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailEventConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailEventConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.setComboData((NamedFlag) o);
  }
}
