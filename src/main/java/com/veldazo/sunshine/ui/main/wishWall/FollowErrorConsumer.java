package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class FollowErrorConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private FollowErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new FollowErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Errors go to hideLoadingOnError; any non-Throwable argument throws ClassCastException
    // at the cast.
    presenter.hideLoadingOnError((Throwable) obj);
  }
}
