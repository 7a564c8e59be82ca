/*
 * Action1 bound to one WishWallPresenter2 that passes each emitted List to setHelps.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListLoadAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListLoadAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListLoadAction(presenter);
  }

  @Override public void call(Object object) {
    // The cast to raw List accepts any List and also null, while other types throw
    // ClassCastException.
    presenter.setHelps((List) object);
  }

}
