package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoRetryAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoRetryAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoRetryAction(presenter);
  }

  /**
   * Forwards an ApiResponse to retryLoad. A null passes the cast and reaches the presenter.
   */
  @Override public void call(Object arg0) {
    presenter.retryLoad((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
