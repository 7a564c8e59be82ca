package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareFragmentLoadAction implements b_2 {

  private final SquareFragment fragment;

  private SquareFragmentLoadAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(SquareFragment fragment) {
    return new SquareFragmentLoadAction(fragment);
  }

  /**
   * Forwards each null Void emission to onRefreshRequested; the value itself carries no data.
   */
  @Override public void call(Object object) {
    fragment.onRefreshRequested((Void) object);
  }

}
