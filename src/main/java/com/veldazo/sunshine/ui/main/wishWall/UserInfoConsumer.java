/*
 * Action1 that hands each emitted UserInfo to the presenter's setCurrentUser.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.UserInfo;
import rx.functions.Action1;

final class UserInfoConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private UserInfoConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new UserInfoConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Null values pass the cast and reach setCurrentUser; any other type throws
    // ClassCastException.
    this.presenter.setCurrentUser((UserInfo) obj);
  }
}
