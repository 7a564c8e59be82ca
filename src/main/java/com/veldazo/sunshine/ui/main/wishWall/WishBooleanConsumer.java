/*
 * Action1 that passes each emitted Boolean to the presenter's onSubmitFinished.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class WishBooleanConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private WishBooleanConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishBooleanConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A non-Boolean value throws ClassCastException.
    presenter.onSubmitFinished((Boolean) obj);
  }
}
