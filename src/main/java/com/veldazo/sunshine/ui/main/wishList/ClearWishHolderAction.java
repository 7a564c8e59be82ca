/*
 * Wraps a wish-list holder and its GoodsInfo in an Action1, so that each emission is forwarded
 * with both captured values to MyWishAdapter.postWishItemEvent.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class ClearWishHolderAction implements Action1 {
  private final MyWishAdapter.WishListHolder holder;
  private final GoodsInfo info;

  private ClearWishHolderAction(MyWishAdapter.WishListHolder holder, GoodsInfo info) {

    this.holder = holder;
    this.info = info;
  }

  public static Action1 create(MyWishAdapter.WishListHolder holder, GoodsInfo info) {
    return new ClearWishHolderAction(holder, info);
  }

  @Override
  public void call(Object o) {
    // The emitted value must be null or a Void, because any other object fails this cast.
    MyWishAdapter.postWishItemEvent(holder, info, (Void) o);
  }
}
