/*
 * RxJava Action1 that holds one SunHelpRewardPresenter and passes every emitted ApiResponse to it.
 * The constructor is private, so create is the only factory.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoLoadAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoLoadAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoLoadAction(presenter);
  }

  /**
   * Forwards an ApiResponse to stopProgress. A wrong argument type throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.stopProgress((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
