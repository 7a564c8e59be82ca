/*
 * Func1 that turns each String into whatever the captured presenter's queryHelps returns.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

final class WishStringMapper implements Func1 {
  private final WishWallPresenter2 presenter;

  private WishStringMapper(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(WishWallPresenter2 presenter) {
    return new WishStringMapper(presenter);
  }

  @Override
  public Object call(Object obj) {
    // Null strings pass the cast unchanged to queryHelps.
    return this.presenter.queryHelps((String) obj);
  }
}
