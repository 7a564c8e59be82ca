/*
 * Forwards each emission to the fragment's onExchangeClicked; only null casts to Void, so a
 * non-null value throws ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

final class BuyConsumer implements Action1 {
  private final GoodsDetailFragment fragment;

  private BuyConsumer(GoodsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GoodsDetailFragment fragment) {
    return new BuyConsumer(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.onExchangeClicked((Void) o);
  }
}
