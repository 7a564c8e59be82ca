package com.veldazo.sunshine.ui.wishWall.reward;

final class ErrorHandlerAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ErrorHandlerAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ErrorHandlerAction(presenter);
  }

  /**
   * The argument must be a Throwable. A null passes the cast and reaches resetLoading.
   */
  @Override public void call(Object arg0) {
    presenter.resetLoading((java.lang.Throwable) arg0);
  }
}
