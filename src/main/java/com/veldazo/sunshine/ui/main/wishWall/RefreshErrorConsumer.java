/*
 * Error callback that routes each Throwable from an RxJava 1 stream into the presenter's
 * showNetworkError.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class RefreshErrorConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private RefreshErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new RefreshErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Casting a non-Throwable throws ClassCastException before showNetworkError runs.
    this.presenter.showNetworkError((Throwable) obj);
  }
}
