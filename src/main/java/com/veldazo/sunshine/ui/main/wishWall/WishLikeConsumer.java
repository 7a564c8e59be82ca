package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishLikeConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishLikeConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishLikeConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // The ApiResponse goes straight to showInfoMessage; this class does not inspect its
    // contents.
    this.presenter.showInfoMessage((ApiResponse) obj);
  }
}
