package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareFragmentResetAction implements b_2 {

  private final SquareFragment fragment;

  private SquareFragmentResetAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(SquareFragment fragment) {
    return new SquareFragmentResetAction(fragment);
  }

  /**
   * Only null is a valid Void, so each emission must be null to reach hideBuildFrame.
   */
  @Override public void call(Object object) {
    fragment.hideBuildFrame((Void) object);
  }

}
