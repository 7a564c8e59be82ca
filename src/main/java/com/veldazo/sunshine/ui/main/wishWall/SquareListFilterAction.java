/*
 * Action1 that casts each emitted value to List and calls isFirstPage on the held presenter.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListFilterAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListFilterAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListFilterAction(presenter);
  }

  @Override public void call(Object object) {
    // Action1.call returns void, so whatever isFirstPage returns is not passed downstream.
    presenter.isFirstPage((List) object);
  }

}
