package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Casts the argument to UserInfo and forwards it to FriendsPresenter.showGroupFailure. Any other type
 * throws ClassCastException.
 */
final class UserInfoLoadAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private UserInfoLoadAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new UserInfoLoadAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showGroupFailure(( UserInfo) p1);
  }
}
