package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Casts the argument to UserInfo and forwards it to FriendsPresenter.setUserInfo. Any other type
 * throws ClassCastException.
 */
final class UserInfoSaveAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private UserInfoSaveAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new UserInfoSaveAction(target);
  }

  @Override
  public void call(Object p1) {
    target.setUserInfo(( UserInfo) p1);
  }
}
