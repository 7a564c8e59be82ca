package com.veldazo.sunshine.ui.wishWall.reward;

final class ErrorShowAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ErrorShowAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ErrorShowAction(presenter);
  }

  /**
   * The argument must be a Throwable. A null passes the cast and reaches showRetryState.
   */
  @Override public void call(Object arg0) {
    presenter.showRetryState((java.lang.Throwable) arg0);
  }
}
