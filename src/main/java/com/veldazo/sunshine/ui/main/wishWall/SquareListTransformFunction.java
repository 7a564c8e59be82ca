package com.veldazo.sunshine.ui.main.wishWall;

import d.c.e_2;

import java.util.List;

final class SquareListTransformFunction implements e_2 {

  /**
   * Holds no state, so one shared instance serves every caller through getInstance.
   */
  private static final SquareListTransformFunction INSTANCE = new SquareListTransformFunction();

  private SquareListTransformFunction() {
  }

  public static e_2 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object object) {
    return WishWallPresenter2.getHelps((List) object);
  }

}
