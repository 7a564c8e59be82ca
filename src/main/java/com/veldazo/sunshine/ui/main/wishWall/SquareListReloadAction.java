package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

import java.util.List;

final class SquareListReloadAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareListReloadAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareListReloadAction(presenter);
  }

  /**
   * Passes each emitted list to presenter.clearList; anything but a List or null fails the cast.
   */
  @Override public void call(Object object) {
    presenter.clearList((List) object);
  }

}
