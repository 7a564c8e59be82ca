/*
 * Action1 that calls hideBuildFrame on the held SquareFragment for each emission.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareFragmentResetAction implements Action1 {

  private final SquareFragment fragment;

  private SquareFragmentResetAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SquareFragment fragment) {
    return new SquareFragmentResetAction(fragment);
  }

  @Override public void call(Object object) {
    // Null passes the Void cast, and any other object throws ClassCastException before
    // hideBuildFrame runs.
    fragment.hideBuildFrame((Void) object);
  }

}
