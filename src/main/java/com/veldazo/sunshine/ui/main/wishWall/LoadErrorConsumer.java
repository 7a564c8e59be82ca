/*
 * Error callback that passes each Throwable to the presenter's onLoadFailed.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class LoadErrorConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private LoadErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new LoadErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A non-Throwable argument throws ClassCastException at this cast.
    presenter.onLoadFailed((Throwable) obj);
  }
}
