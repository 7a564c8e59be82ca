/*
 * Shared stateless Action1 that forwards each emitted value, cast to Void, to
 * HeadHolder.postWishHistoryEvent. instance() always hands out one object.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class WishHistoryClickAction implements Action1 {
  private static final WishHistoryClickAction INSTANCE = new WishHistoryClickAction();

  private WishHistoryClickAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    MyWishAdapter.HeadHolder.postWishHistoryEvent((Void) o);
  }
}
