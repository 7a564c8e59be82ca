/*
 * Func1 that maps each emitted List through the captured presenter's isFirstPage and returns its
 * result.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

import java.util.List;

final class WishListMapper implements Func1 {
  private final WishWallPresenter2 presenter;

  private WishListMapper(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(WishWallPresenter2 presenter) {
    return new WishListMapper(presenter);
  }

  @Override
  public Object call(Object obj) {
    // The raw List cast accepts any element type; only non-List values throw ClassCastException.
    return presenter.isFirstPage((List) obj);
  }
}
