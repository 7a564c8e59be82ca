/*
 * Singleton RxJava function that casts each value to Integer and returns what
 * MyWishFragment.isSingle gives for it.
 */
package com.veldazo.sunshine.ui.main.wishList;

final class WishIdFunc implements rx.functions.Func1 {
  private static final WishIdFunc INSTANCE = new WishIdFunc();

  private WishIdFunc(){}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return MyWishFragment.isSingle((Integer) object);
  }
}
