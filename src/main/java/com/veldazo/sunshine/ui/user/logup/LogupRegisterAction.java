/*
 * Casts each emitted item to UserInfo and forwards it to the bound presenter's onNavigate; a
 * non-UserInfo item throws ClassCastException, while a null item passes through as null.
 */
package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class LogupRegisterAction implements Action1 {

  private final LogupPresenterImpl presenter;

  private LogupRegisterAction(final LogupPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final LogupPresenterImpl presenter) {
    return new LogupRegisterAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.onNavigate((UserInfo) p0);
  }
}
