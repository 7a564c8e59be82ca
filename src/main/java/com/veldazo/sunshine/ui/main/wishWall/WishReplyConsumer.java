package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishReplyConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishReplyConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishReplyConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Each ApiResponse is passed to showServerError; any other argument type throws
    // ClassCastException here.
    this.presenter.showServerError((ApiResponse) obj);
  }
}
