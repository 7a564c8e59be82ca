/*
 * Action1 that forwards each ApiResponse to the presenter's showWarning, the same call
 * WishShareConsumer makes.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishUpdateConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private WishUpdateConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishUpdateConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Any other argument type throws ClassCastException at the cast.
    presenter.showWarning((ApiResponse) obj);
  }
}
