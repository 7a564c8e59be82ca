package com.veldazo.sunshine.ui.main.wishWall;

import d.c.e_2;

final class SquarePageFunction implements e_2 {

  private static final SquarePageFunction INSTANCE = new SquarePageFunction();

  private SquarePageFunction() {
  }

  public static e_2 getInstance() {
    return INSTANCE;
  }

  /**
   * Stateless shared instance; each Integer is mapped to the result of isFirstType.
   */
  @Override public Object call(Object object) {
    return SquareFragment.isFirstType((Integer) object);
  }

}
