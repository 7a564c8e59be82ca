package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareFragmentShowAction implements b_2 {

  private final SquareFragment fragment;

  private SquareFragmentShowAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(SquareFragment fragment) {
    return new SquareFragmentShowAction(fragment);
  }

  /**
   * Each null Void emission calls onMySquareClicked; any non-null value fails the cast.
   */
  @Override public void call(Object object) {
    fragment.onMySquareClicked((Void) object);
  }

}
