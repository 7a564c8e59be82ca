/*
 * Adapts an Rx Action1 to the presenter: each emitted value is cast to ItemList and handed to
 * stopLoadingForAddressList, so a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class GoodsDetailDataConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailDataConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailDataConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopLoadingForAddressList((ItemList) o);
  }
}
