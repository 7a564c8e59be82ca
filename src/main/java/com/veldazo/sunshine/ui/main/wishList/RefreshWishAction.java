/*
 * Captures a wish-list holder and its GoodsInfo, so that each emission of this Action1 calls
 * MyWishAdapter.postWishItemRemove with both and passes the emitted value as Void.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import rx.functions.Action1;

final class RefreshWishAction implements Action1 {
  private final MyWishAdapter.WishListHolder holder;
  private final GoodsInfo info;

  private RefreshWishAction(MyWishAdapter.WishListHolder holder, GoodsInfo info) {
    this.holder = holder;
    this.info = info;
  }

  public static Action1 create(MyWishAdapter.WishListHolder holder, GoodsInfo info) {
    return new RefreshWishAction(holder, info);
  }

  @Override
  public void call(Object o) {
    // Only null or Void values get past this cast.
    MyWishAdapter.postWishItemRemove(holder, info, (Void) o);
  }
}
