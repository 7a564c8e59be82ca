/*
 * Casts each emitted item to UserInfo and hands it to the bound presenter's onLoginFailure; the
 * presenter is fixed when create builds the instance.
 */
package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class LogupUserAction implements Action1 {

  private final LogupPresenterImpl presenter;

  private LogupUserAction(final LogupPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final LogupPresenterImpl presenter) {
    return new LogupUserAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.onLoginFailure((UserInfo) p0);
  }
}
