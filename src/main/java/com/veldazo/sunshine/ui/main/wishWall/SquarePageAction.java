package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquarePageAction implements b_2 {

  private final SquareFragment fragment;

  private SquarePageAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(SquareFragment fragment) {
    return new SquarePageAction(fragment);
  }

  /**
   * Each emitted Integer is passed to fragment.onTypeChanged; other types fail the cast.
   */
  @Override public void call(Object object) {
    fragment.onTypeChanged((Integer) object);
  }

}
