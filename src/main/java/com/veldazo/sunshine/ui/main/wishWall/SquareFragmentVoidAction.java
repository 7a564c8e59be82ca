package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareFragmentVoidAction implements b_2 {

  private final SquareFragment fragment;

  private SquareFragmentVoidAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(SquareFragment fragment) {
    return new SquareFragmentVoidAction(fragment);
  }

  /**
   * The only Void value is null, so any non-null emission fails this cast.
   */
  @Override public void call(Object object) {
    fragment.onBuildFrameShown((Void) object);
  }

}
