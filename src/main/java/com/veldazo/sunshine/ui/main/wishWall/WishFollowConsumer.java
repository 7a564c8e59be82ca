package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishFollowConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishFollowConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishFollowConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Uses stopLoadingAfterResult, distinct from stopLoadingAfterSend and stopRefreshing
    // used by the other ApiResponse consumers.
    this.presenter.stopLoadingAfterResult((ApiResponse) obj);
  }
}
