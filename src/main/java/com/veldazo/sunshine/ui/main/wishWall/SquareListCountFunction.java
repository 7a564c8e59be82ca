package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

import java.util.List;

final class SquareListCountFunction implements Func1 {

  /**
   * Stateless, so one shared instance is reused; the result of isEmpty becomes the mapped value.
   */
  private static final SquareListCountFunction INSTANCE = new SquareListCountFunction();

  private SquareListCountFunction() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object object) {
    return WishWallPresenter2.isEmpty((List) object);
  }

}
