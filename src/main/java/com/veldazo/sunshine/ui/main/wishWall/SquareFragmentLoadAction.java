/*
 * Action1 that passes each emission to onRefreshRequested on the held SquareFragment.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareFragmentLoadAction implements Action1 {

  private final SquareFragment fragment;

  private SquareFragmentLoadAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SquareFragment fragment) {
    return new SquareFragmentLoadAction(fragment);
  }

  @Override public void call(Object object) {
    // Only a null emission survives the Void cast, and anything else throws ClassCastException.
    fragment.onRefreshRequested((Void) object);
  }

}
