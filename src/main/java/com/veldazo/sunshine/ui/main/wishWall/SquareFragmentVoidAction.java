/*
 * Action1 that calls onBuildFrameShown on the held SquareFragment whenever an emission arrives.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareFragmentVoidAction implements Action1 {

  private final SquareFragment fragment;

  private SquareFragmentVoidAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SquareFragment fragment) {
    return new SquareFragmentVoidAction(fragment);
  }

  @Override public void call(Object object) {
    // Only null passes the Void cast, and a non-null value throws ClassCastException.
    fragment.onBuildFrameShown((Void) object);
  }

}
