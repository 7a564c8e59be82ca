/*
 * Action1 bound to one WishWallPresenter2 that passes each emitted List to appendHelps.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListUpdateAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListUpdateAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListUpdateAction(presenter);
  }

  @Override public void call(Object object) {
    // The cast checks only the outer type, and a value that is not a List throws
    // ClassCastException.
    presenter.appendHelps((List) object);
  }

}
