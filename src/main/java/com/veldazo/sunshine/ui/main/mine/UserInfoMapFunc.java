/*
 * Maps each successful result in loadInfo, cast to UserInfo, to its full row list through
 * toInfoItemsWithTags: the info row, the tag rows, then the closing row.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Func1;

final class UserInfoMapFunc implements Func1 {
  private static final UserInfoMapFunc INSTANCE = new UserInfoMapFunc();

  private UserInfoMapFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object info) {
    return PersonInfoPresenterImpl.toInfoItemsWithTags((UserInfo) info);
  }
}
