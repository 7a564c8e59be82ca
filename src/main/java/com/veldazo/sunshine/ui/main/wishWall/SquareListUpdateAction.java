package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

import java.util.List;

final class SquareListUpdateAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareListUpdateAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareListUpdateAction(presenter);
  }

  /**
   * Each emitted list goes to presenter.appendHelps as the same reference, not a copy.
   */
  @Override public void call(Object object) {
    presenter.appendHelps((List) object);
  }

}
