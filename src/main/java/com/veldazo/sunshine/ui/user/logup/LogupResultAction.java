package com.veldazo.sunshine.ui.user.logup;

import rx.functions.Action1;

/**
 * Error callback that sends the emitted Throwable, with this presenter, to the static
 * onRegisterError.
 */
final class LogupResultAction implements Action1 {

  private final LogupPresenterImpl presenter;

  private LogupResultAction(final LogupPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(final LogupPresenterImpl presenter) {
    return new LogupResultAction(presenter);
  }

  @Override
  public void call(final Object p0) {
    LogupPresenterImpl.onRegisterError(presenter, (Throwable) p0);
  }
}
