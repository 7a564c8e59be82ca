/*
 * RxJava 1 callback that casts each emitted value to AccountInfo and passes it to the presenter's
 * showBalance. The presenter reference is held for the action's lifetime.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;

import rx.functions.Action1;

final class SquareAccountAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareAccountAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareAccountAction(presenter);
  }

  @Override public void call(Object object) {
    // A value that is not an AccountInfo throws ClassCastException here, while null passes through
    // to showBalance unchanged.
    presenter.showBalance((AccountInfo) object);
  }

}
