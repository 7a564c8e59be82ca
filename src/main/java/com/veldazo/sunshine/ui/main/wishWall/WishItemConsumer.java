/*
 * Action1 that passes each ApiResponse to the presenter's stopRefreshing, with the presenter fixed
 * by create.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishItemConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private WishItemConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishItemConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A value of the wrong type throws ClassCastException before stopRefreshing is called.
    presenter.stopRefreshing((ApiResponse) obj);
  }
}
