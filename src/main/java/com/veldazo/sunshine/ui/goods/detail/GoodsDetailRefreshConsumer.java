/*
 * Adapts an Rx Action1 to the presenter: each emitted event is cast to NamedFlag and handed to
 * clearCombo, so a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.bus.event.NamedFlag;

import rx.functions.Action1;

final class GoodsDetailRefreshConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailRefreshConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailRefreshConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.clearCombo((NamedFlag) o);
  }
}
