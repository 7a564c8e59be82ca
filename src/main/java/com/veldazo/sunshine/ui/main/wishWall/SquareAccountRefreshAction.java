/*
 * RxJava 1 callback that casts each emitted value to AccountInfo and passes it to the presenter's
 * showRefreshDone.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;

import rx.functions.Action1;

final class SquareAccountRefreshAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareAccountRefreshAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareAccountRefreshAction(presenter);
  }

  @Override public void call(Object object) {
    // The raw Action1 accepts Object, so a wrong element type shows up here as a
    // ClassCastException rather than at compile time.
    presenter.showRefreshDone((AccountInfo) object);
  }

}
