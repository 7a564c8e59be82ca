package com.veldazo.sunshine.ui.user.logup;

import rx.functions.Action1;

/**
 * Error callback that sends the emitted Throwable to this presenter's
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
    presenter.onRegisterError((Throwable) p0);
  }
}
