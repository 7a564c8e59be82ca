package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

import java.util.List;

final class SquareListClearAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareListClearAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareListClearAction(presenter);
  }

  /**
   * Forwards each emitted list to presenter.hideEmptyList; a non-List value fails the cast first.
   */
  @Override public void call(Object object) {
    presenter.hideEmptyList((List) object);
  }

}
