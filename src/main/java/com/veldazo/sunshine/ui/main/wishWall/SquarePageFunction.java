/*
 * Stateless Func1 that maps each emitted Integer to the result of the static
 * SquareFragment.isFirstType.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

final class SquarePageFunction implements Func1 {

  /**
   * Shared because it holds no state.
   */
  private static final SquarePageFunction INSTANCE = new SquarePageFunction();

  private SquarePageFunction() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object object) {
    return SquareFragment.isFirstType((Integer) object);
  }

}
