/*
 * Action1 that casts each emitted value to Integer and passes it to onTypeChanged on the held
 * SquareFragment.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquarePageAction implements Action1 {

  private final SquareFragment fragment;

  private SquarePageAction(SquareFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SquareFragment fragment) {
    return new SquarePageAction(fragment);
  }

  @Override public void call(Object object) {
    // An emission that is not an Integer throws ClassCastException here.
    fragment.onTypeChanged((Integer) object);
  }

}
