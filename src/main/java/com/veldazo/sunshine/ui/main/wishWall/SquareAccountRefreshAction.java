package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;

import d.c.b_2;

final class SquareAccountRefreshAction implements b_2 {

  private final WishWallPresenter2 presenter;

  private SquareAccountRefreshAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(WishWallPresenter2 presenter) {
    return new SquareAccountRefreshAction(presenter);
  }

  /**
   * Handles AccountInfo values on the refresh path by passing each one to
   * presenter.showRefreshDone.
   */
  @Override public void call(Object object) {
    presenter.showRefreshDone((AccountInfo) object);
  }

}
