package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

import java.util.List;

final class SquareListAppendAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareListAppendAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareListAppendAction(presenter);
  }

  /**
   * Forwards each emitted list to presenter.hideList; nothing is returned to the caller.
   */
  @Override public void call(Object object) {
    presenter.hideList((List) object);
  }

}
