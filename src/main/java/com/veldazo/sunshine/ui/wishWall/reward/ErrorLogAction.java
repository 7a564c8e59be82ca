package com.veldazo.sunshine.ui.wishWall.reward;

final class ErrorLogAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ErrorLogAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ErrorLogAction(presenter);
  }

  /**
   * Forwards the error to hideLoadingOnError. A null passes the cast unchanged.
   */
  @Override public void call(Object arg0) {
    presenter.hideLoadingOnError((java.lang.Throwable) arg0);
  }
}
