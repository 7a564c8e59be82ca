package com.veldazo.sunshine.ui.main.wishWall;

import d.c.e_2;

import java.util.List;

final class SquareListCountFunction implements e_2 {

  /**
   * Stateless, so one shared instance is reused; the result of mapList becomes the mapped value.
   */
  private static final SquareListCountFunction INSTANCE = new SquareListCountFunction();

  private SquareListCountFunction() {
  }

  public static e_2 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object object) {
    return WishWallPresenter2.mapList((List) object);
  }

}
