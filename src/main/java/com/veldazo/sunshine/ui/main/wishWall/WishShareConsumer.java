package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishShareConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishShareConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishShareConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Forwards to showWarning; the only state held is the presenter given at construction.
    this.presenter.showWarning((ApiResponse) obj);
  }
}
