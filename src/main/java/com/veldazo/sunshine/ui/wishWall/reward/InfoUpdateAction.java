/*
 * RxJava Action1 bound to one SunHelpRewardPresenter, which receives each emitted ApiResponse.
 * Because the constructor is private, instances come only from create.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class InfoUpdateAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private InfoUpdateAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new InfoUpdateAction(presenter);
  }

  /**
   * Forwards an ApiResponse to hideProgress. A wrong argument type throws ClassCastException.
   */
  @Override public void call(Object arg0) {
    presenter.hideProgress((com.veldazo.sunshine.data.ApiResponse) arg0);
  }
}
