package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Casts each item to ApiResponse and hands it to the bound presenter's
 * onRegisterSuccess on success.
 */
final class LogupResponseAction implements Action1 {

  private final LogupPresenterImpl presenter;

  private LogupResponseAction(final LogupPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final LogupPresenterImpl presenter) {
    return new LogupResponseAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.onRegisterSuccess((ApiResponse) p0);
  }
}
