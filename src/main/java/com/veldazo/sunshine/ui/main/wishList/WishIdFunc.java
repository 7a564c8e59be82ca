package com.veldazo.sunshine.ui.main.wishList;

/**
 * Holds no state, so one shared instance serves all callers.
 */
final class WishIdFunc implements d.c.e_2 {
  private static final WishIdFunc INSTANCE = new WishIdFunc();

  private WishIdFunc(){}

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return MyWishFragment.isSingle((Integer) object);
  }
}
