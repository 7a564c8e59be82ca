package com.veldazo.sunshine.ui.main.wishList;

/**
 * Unboxes a Boolean; a null input throws NullPointerException.
 */
final class BooleanUnboxFunc implements d.c.e_2 {
  private static final BooleanUnboxFunc INSTANCE = new BooleanUnboxFunc();

  private BooleanUnboxFunc(){}

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return ((Boolean) object).booleanValue();
  }
}
