package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

import java.util.List;

final class SquareListRefreshAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareListRefreshAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareListRefreshAction(presenter);
  }

  /**
   * Forwards each emitted list to presenter.stopLoadingList; a null value passes the cast
   * unchanged.
   */
  @Override public void call(Object object) {
    presenter.stopLoadingList((List) object);
  }

}
