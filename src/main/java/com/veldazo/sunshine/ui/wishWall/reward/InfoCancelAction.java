/*
 * Binds one SunHelpRewardPresenter into an RxJava Action1 so that each emitted ApiResponse is
 * handled by the presenter. Instances come only from create, which builds a new one each time.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoCancelAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoCancelAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoCancelAction(presenter);
  }

  /**
   * Forwards an ApiResponse to dismissProgressDialog. A wrong argument type throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.dismissProgressDialog((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
