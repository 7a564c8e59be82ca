package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Casts each item to ApiResponse and hands it to the bound presenter's
 * onRegisterFailure.
 */
final class LogupDataAction implements Action1 {

  private final LogupPresenterImpl presenter;

  private LogupDataAction(final LogupPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final LogupPresenterImpl presenter) {
    return new LogupDataAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    presenter.onRegisterFailure((ApiResponse) p0);
  }
}
