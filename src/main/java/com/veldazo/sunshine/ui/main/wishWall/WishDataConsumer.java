/*
 * Action1 that forwards each ApiResponse to the presenter's showError, the same call
 * WishRemoveConsumer makes.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishDataConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishDataConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishDataConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Non-ApiResponse arguments throw ClassCastException here.
    this.presenter.showError((ApiResponse) obj);
  }
}
