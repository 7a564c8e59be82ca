package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class LikeErrorConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private LikeErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new LikeErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Every Throwable received is passed to stopOnLoadError; this class does no filtering.
    presenter.stopOnLoadError((Throwable) obj);
  }
}
