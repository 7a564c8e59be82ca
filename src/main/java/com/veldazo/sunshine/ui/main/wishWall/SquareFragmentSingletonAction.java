/*
 * Stateless Action1 that calls the static SquareFragment.postInitEvent for each emission.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareFragmentSingletonAction implements Action1 {

  /**
   * Because it holds no state, one shared instance serves every caller of getInstance.
   */
  private static final SquareFragmentSingletonAction INSTANCE = new SquareFragmentSingletonAction();

  private SquareFragmentSingletonAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object object) {
    SquareFragment.postInitEvent((Void) object);
  }

}
