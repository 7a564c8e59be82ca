/*
 * Func1 that maps each emitted List to the value returned by hasMorePages on the held presenter.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

import java.util.List;

final class SquareListTransformAction implements Func1 {

  private final WishWallPresenter2 presenter;

  private SquareListTransformAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(WishWallPresenter2 presenter) {
    return new SquareListTransformAction(presenter);
  }

  @Override public Object call(Object object) {
    // The presenter fixed at create time answers for every element, and a value that is not a List
    // throws ClassCastException.
    return presenter.hasMorePages((List) object);
  }

}
