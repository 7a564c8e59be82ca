/*
 * Action1 that passes each emission to onMySquareClicked on the held SquareFragment.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareFragmentShowAction implements Action1 {

  private final SquareFragment fragment;

  private SquareFragmentShowAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SquareFragment fragment) {
    return new SquareFragmentShowAction(fragment);
  }

  @Override public void call(Object object) {
    // The emission is only a signal, and because it is cast to Void it must be null.
    fragment.onMySquareClicked((Void) object);
  }

}
