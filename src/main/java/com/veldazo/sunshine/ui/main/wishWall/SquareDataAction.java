/*
 * Action1 bound to one WishWallPresenter2 that casts each emitted value to ItemList and passes it
 * to showErrorMessage.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class SquareDataAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareDataAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareDataAction(presenter);
  }

  @Override public void call(Object object) {
    // A value that is not an ItemList fails the cast with ClassCastException before the presenter
    // is reached.
    presenter.showErrorMessage((ItemList) object);
  }

}
