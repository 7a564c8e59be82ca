/*
 * Error callback that passes each Throwable to the presenter's hideLoadingOnError, holding only
 * the presenter given to create.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class CancelErrorConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private CancelErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new CancelErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    presenter.hideLoadingOnError((Throwable) obj);
  }
}
