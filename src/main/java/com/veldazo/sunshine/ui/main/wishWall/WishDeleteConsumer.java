package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishDeleteConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishDeleteConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishDeleteConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Routes the ApiResponse to showErrorAfterRefresh; no state is kept beyond the presenter given
    // at construction.
    this.presenter.showErrorAfterRefresh((ApiResponse) obj);
  }
}
