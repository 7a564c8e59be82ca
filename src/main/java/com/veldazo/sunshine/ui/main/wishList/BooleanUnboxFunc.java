/*
 * Shared stateless RxJava function that casts each emitted value to Boolean and unboxes it, so it
 * can act as a filter predicate.
 */
package com.veldazo.sunshine.ui.main.wishList;

final class BooleanUnboxFunc implements rx.functions.Func1 {
  private static final BooleanUnboxFunc INSTANCE = new BooleanUnboxFunc();

  private BooleanUnboxFunc(){}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return ((Boolean) object).booleanValue();
  }
}
