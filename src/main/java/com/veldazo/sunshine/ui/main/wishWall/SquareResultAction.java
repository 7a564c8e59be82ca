/*
 * Action1 bound to one WishWallPresenter2 that casts each emitted value to ItemPositionEvent and
 * passes it to onLoadingChanged.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.event.ItemPositionEvent;

import rx.functions.Action1;

final class SquareResultAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareResultAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareResultAction(presenter);
  }

  @Override public void call(Object object) {
    // A value of another type fails the cast with ClassCastException before the presenter sees it.
    presenter.onLoadingChanged((ItemPositionEvent) object);
  }

}
