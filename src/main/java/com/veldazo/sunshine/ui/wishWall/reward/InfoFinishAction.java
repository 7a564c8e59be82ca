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
   * Forwards an ApiResponse to onInfoFinish. A wrong argument type throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.onInfoFinish((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
