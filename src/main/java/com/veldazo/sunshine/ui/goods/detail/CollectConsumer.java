/*
 * Forwards each emission to the fragment's onAddClicked; only null casts to Void, so a non-null
 * value throws ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.goods.detail;

import rx.functions.Action1;

final class CollectConsumer implements Action1 {
  private final GoodsDetailFragment fragment;

  private CollectConsumer(GoodsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GoodsDetailFragment fragment) {
    return new CollectConsumer(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.onAddClicked((Void) o);
  }
}
