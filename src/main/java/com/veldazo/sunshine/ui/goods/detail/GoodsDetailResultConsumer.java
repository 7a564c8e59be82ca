/*
 * Adapts an Rx Action1 to the presenter: each emitted value is cast to ItemList and handed to
 * showAddressError, so a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.goods.detail;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class GoodsDetailResultConsumer implements Action1 {
  private final GoodsDetailPresenter presenter;

  private GoodsDetailResultConsumer(GoodsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(GoodsDetailPresenter presenter) {
    return new GoodsDetailResultConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showAddressError((ItemList) o);
  }
}
