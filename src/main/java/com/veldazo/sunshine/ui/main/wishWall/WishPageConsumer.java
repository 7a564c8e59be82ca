/*
 * Action1 that forwards each ApiResponse to the presenter's showServerError, the same target
 * WishReplyConsumer uses.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishPageConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private WishPageConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishPageConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A non-ApiResponse argument throws ClassCastException.
    presenter.showServerError((ApiResponse) obj);
  }
}
