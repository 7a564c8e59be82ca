/*
 * RxJava action tied to one MyWishFragment that casts each emitted value to Void and passes it to
 * the fragment's onExchangeClick.
 */
package com.veldazo.sunshine.ui.main.wishList;

final class WishVoidAction implements rx.functions.Action1 {
  private final MyWishFragment fragment;

  private WishVoidAction(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MyWishFragment fragment) {
    return new WishVoidAction(fragment);
  }

  @Override
  public void call(Object object) {
    this.fragment.onExchangeClick((Void) object);
  }
}
