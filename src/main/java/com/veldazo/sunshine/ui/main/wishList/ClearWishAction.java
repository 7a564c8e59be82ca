/*
 * Adapts an RxJava Action1 so that each emitted value, cast to Void, is forwarded with one fixed
 * GoodsInfo to MyWishAdapter.postProductEvent.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class ClearWishAction implements Action1 {
  private final GoodsInfo info;

  private ClearWishAction(GoodsInfo info) {
    this.info = info;
  }

  public static Action1 create(GoodsInfo info) {
    return new ClearWishAction(info);
  }

  @Override
  public void call(Object o) {
    MyWishAdapter.postProductEvent(info, (Void) o);
  }
}
