/*
 * Stateless Func1 that maps each emitted List to the result of WishWallPresenter2.isListEmpty.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

import java.util.List;

final class SquareListTransformFunction implements Func1 {

  /**
   * Because it holds no fields, getInstance returns a single shared instance.
   */
  private static final SquareListTransformFunction INSTANCE = new SquareListTransformFunction();

  private SquareListTransformFunction() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object object) {
    return WishWallPresenter2.isListEmpty((List) object);
  }

}
