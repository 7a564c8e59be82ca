package com.veldazo.sunshine.ui.wishWall.reward;

final class ResultSuccessAction implements d.c.b_2 {
  private final SunHelpRewardPresenter presenter;

  private ResultSuccessAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(SunHelpRewardPresenter presenter) {
    return new ResultSuccessAction(presenter);
  }

  /**
   * Expects an ItemList. Any other argument type throws ClassCastException before onResultSuccess
   * runs.
   */
  @Override public void call(Object arg0) {
    presenter.onResultSuccess((com.veldazo.sunshine.data.ItemList) arg0);
  }
}
