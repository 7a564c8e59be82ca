/*
 * Error callback for an RxJava 1 subscription that hands each Throwable to the presenter's
 * stopLoadingOnError.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class ApplyErrorConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private ApplyErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new ApplyErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A non-Throwable argument throws ClassCastException here.
    this.presenter.stopLoadingOnError((Throwable) obj);
  }
}
