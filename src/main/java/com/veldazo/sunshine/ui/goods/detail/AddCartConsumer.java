/*
 * Forwards each emission to the fragment's onRecordClicked; only null casts to Void, so a non-null
 * value throws ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

final class AddCartConsumer implements Action1 {
  private final GoodsDetailFragment fragment;

  private AddCartConsumer(GoodsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GoodsDetailFragment fragment) {
    return new AddCartConsumer(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.onRecordClicked((Void) o);
  }
}
