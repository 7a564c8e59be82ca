/*
 * Single shared Action1 with no captured state. Its call forwards each emitted value, cast to
 * Void, to WishListHolder.postFavoriteDefault.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class WishListHolderAction implements Action1 {
  private static final WishListHolderAction INSTANCE = new WishListHolderAction();

  private WishListHolderAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    MyWishAdapter.WishListHolder.postFavoriteDefault((Void) o);
  }
}
