package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;

import d.c.b_2;

final class SquareAccountAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareAccountAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareAccountAction(presenter);
  }

  /**
   * Each emitted AccountInfo is passed to presenter.showBalance; any other type fails the cast.
   */
  @Override public void call(Object object) {
    presenter.showBalance((AccountInfo) object);
  }

}
