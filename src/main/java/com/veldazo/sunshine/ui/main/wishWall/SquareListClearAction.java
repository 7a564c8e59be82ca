/*
 * Action1 bound to one WishWallPresenter2 that casts each emitted value to List and passes it to
 * hideEmptyList.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListClearAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListClearAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListClearAction(presenter);
  }

  @Override public void call(Object object) {
    // An emission that is not a List throws ClassCastException, while null passes through
    // unchanged.
    presenter.hideEmptyList((List) object);
  }

}
