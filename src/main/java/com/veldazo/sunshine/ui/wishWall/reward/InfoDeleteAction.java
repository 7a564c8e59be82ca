package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoDeleteAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoDeleteAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoDeleteAction(presenter);
  }

  /**
   * Forwards an ApiResponse to removeHelpInfoAt. A null passes the cast and reaches the presenter.
   */
  @Override public void call(Object arg0) {
    presenter.removeHelpInfoAt((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
