package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SubmitErrorConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private SubmitErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SubmitErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Every Throwable received goes to showLoadError; other argument types throw
    // ClassCastException.
    this.presenter.showLoadError((Throwable) obj);
  }
}
