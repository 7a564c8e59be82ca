package com.veldazo.sunshine.ui.wishWall.reward;

final class ResultSuccessAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ResultSuccessAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ResultSuccessAction(presenter);
  }

  /**
   * Expects an ItemList. Any other argument type throws ClassCastException before finishLoading
   * runs.
   */
  @Override public void call(Object arg0) {
    presenter.finishLoading((com.veldazo.sunshine.data.ItemList) arg0);
  }
}
