/*
 * Holds one presenter and passes each emitted item, cast to ApiResponse, to its showErrorMessage.
 * A non-ApiResponse item throws ClassCastException at the cast.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoSuccessAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoSuccessAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoSuccessAction(presenter);
  }

  @Override public void call(Object arg0) {
    presenter.showErrorMessage((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
