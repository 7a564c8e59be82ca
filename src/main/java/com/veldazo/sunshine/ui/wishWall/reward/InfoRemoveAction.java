package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoRemoveAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoRemoveAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoRemoveAction(presenter);
  }

  /**
   * Forwards an ApiResponse to showPosition. A null passes the cast and reaches the presenter.
   */
  @Override public void call(Object arg0) {
    presenter.showPosition((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
