package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishRemoveConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private WishRemoveConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishRemoveConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Forwards to showError; holds only the presenter reference fixed at construction,
    // nothing else.
    this.presenter.showError((ApiResponse) obj);
  }
}
