/*
 * RxJava Action1 holding one SunHelpRewardPresenter, to which it passes every emitted ApiResponse.
 * The private constructor leaves create as the only way to obtain an instance.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoFinishAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoFinishAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoFinishAction(presenter);
  }

  /**
   * Forwards an ApiResponse to endProgress. A wrong argument type throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.endProgress((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
