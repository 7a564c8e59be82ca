/*
 * Action1 that passes each emitted List to clearList on the presenter captured at creation.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListReloadAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListReloadAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListReloadAction(presenter);
  }

  @Override public void call(Object object) {
    // Any List or null passes the cast, while other types throw ClassCastException.
    presenter.clearList((List) object);
  }

}
