package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishMarkConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishMarkConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishMarkConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Forwards the ApiResponse to stopLoadingAfterSend; this class does no checking of the
    // response.
    this.presenter.stopLoadingAfterSend((ApiResponse) obj);
  }
}
