package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoCancelAction implements d.c.b_2 {
  private final SunHelpRewardPresenter presenter;

  private InfoCancelAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(SunHelpRewardPresenter presenter) {
    return new InfoCancelAction(presenter);
  }

  /**
   * Forwards an ApiResponse to onInfoCancel. A wrong argument type throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.onInfoCancel((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
