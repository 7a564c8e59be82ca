/*
 * Adapts an Rx Action1 to the presenter: each emitted event is cast to NamedFlag and handed to
 * resetCombo, so a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Action1;

final class GoodsDetailMessageConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailMessageConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailMessageConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.resetCombo((NamedFlag) o);
  }
}
