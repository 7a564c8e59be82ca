/*
 * Wraps one SunHelpRewardPresenter as an RxJava Action1 used as an error callback. The constructor
 * is private, so instances come only from create, one new object per call.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class ErrorReportAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ErrorReportAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ErrorReportAction(presenter);
  }

  /**
   * Forwards the error to showRewardError. A non-Throwable argument throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.showRewardError((java.lang.Throwable) arg0);
  }
}
