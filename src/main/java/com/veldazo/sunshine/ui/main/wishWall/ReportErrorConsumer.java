/*
 * Action1 that forwards every Throwable it receives to the presenter's stopOnError, holding only
 * the presenter passed to create.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class ReportErrorConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private ReportErrorConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new ReportErrorConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    presenter.stopOnError((Throwable) obj);
  }
}
