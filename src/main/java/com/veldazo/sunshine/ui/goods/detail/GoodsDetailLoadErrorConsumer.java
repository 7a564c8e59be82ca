/*
 * Adapts an Rx Action1 to the presenter: each error is cast to Throwable and handed to
 * stopLoadingAfterToggle, so anything not a Throwable throws ClassCastException.
 */
package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

final class GoodsDetailLoadErrorConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailLoadErrorConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailLoadErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopLoadingAfterToggle((Throwable) o);
  }
}
