package com.veldazo.sunshine.ui.wishWall.reward;

final class ResultRetryAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ResultRetryAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ResultRetryAction(presenter);
  }

  /**
   * Uses the same ItemList cast as the success path, but forwards to showFailureMessage.
   */
  @Override public void call(Object arg0) {
    presenter.showFailureMessage((com.veldazo.sunshine.data.ItemList) arg0);
  }
}
