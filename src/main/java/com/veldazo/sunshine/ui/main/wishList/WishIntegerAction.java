/*
 * RxJava action bound to one MyWishFragment that casts each emitted value to Integer and hands it
 * to the fragment's onCountClick.
 */
package com.veldazo.sunshine.ui.main.wishList;

final class WishIntegerAction implements rx.functions.Action1 {
  private final MyWishFragment fragment;

  private WishIntegerAction(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MyWishFragment fragment) {
    return new WishIntegerAction(fragment);
  }

  @Override
  public void call(Object object) {
    this.fragment.onCountClick((Integer) object);
  }
}
