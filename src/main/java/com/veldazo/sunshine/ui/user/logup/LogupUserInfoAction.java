package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

/**
 * Passes the emitted UserInfo to the bound presenter's onUserInfo; the cast fails on
 * any other type.
 */
final class LogupUserInfoAction implements Action1 {

  private final LogupPresenterImpl presenter;

  private LogupUserInfoAction(final LogupPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final LogupPresenterImpl presenter) {
    return new LogupUserInfoAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.onUserInfo((UserInfo) p0);
  }
}
