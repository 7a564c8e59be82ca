/*
 * Forwards each emission to the fragment's hideGuide; only null casts to Void, so a non-null value
 * throws ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

final class RefreshConsumer implements Action1 {
  private final GoodsDetailFragment fragment;

  private RefreshConsumer(GoodsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GoodsDetailFragment fragment) {
    return new RefreshConsumer(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.hideGuide((Void) o);
  }
}
