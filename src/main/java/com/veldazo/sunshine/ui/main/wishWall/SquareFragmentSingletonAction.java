package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareFragmentSingletonAction implements b_2 {

  /**
   * Keeps no fragment reference, so one shared instance can serve every subscription.
   */
  private static final SquareFragmentSingletonAction INSTANCE = new SquareFragmentSingletonAction();

  private SquareFragmentSingletonAction() {
  }

  public static b_2 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object object) {
    SquareFragment.postInitEvent((Void) object);
  }

}
