package com.veldazo.sunshine.ui.main.wishWall;

import d.c.e_2;

import java.util.List;

final class SquareListMapFunction implements e_2 {

  private final WishWallPresenter2 presenter;

  private SquareListMapFunction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static e_2 create(WishWallPresenter2 presenter) {
    return new SquareListMapFunction(presenter);
  }

  /**
   * The result of isListEmpty becomes the mapped value; a non-List input fails the cast before the
   * presenter sees it.
   */
  @Override public Object call(Object object) {
    return presenter.isListEmpty((List) object);
  }

}
