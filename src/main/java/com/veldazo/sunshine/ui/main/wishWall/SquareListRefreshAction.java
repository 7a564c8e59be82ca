/*
 * Action1 bound to one WishWallPresenter2 that casts each emitted value to List and passes it to
 * stopLoadingList.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListRefreshAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListRefreshAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListRefreshAction(presenter);
  }

  @Override public void call(Object object) {
    // An emission that is not a List throws ClassCastException before stopLoadingList runs.
    presenter.stopLoadingList((List) object);
  }

}
