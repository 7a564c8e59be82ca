/*
 * Func1 for an Rx map step in which each emitted List goes to the held presenter's isListEmpty,
 * and that call's return value becomes the mapped item.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

import java.util.List;

final class SquareListMapFunction implements Func1 {

  private final WishWallPresenter2 presenter;

  private SquareListMapFunction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(WishWallPresenter2 presenter) {
    return new SquareListMapFunction(presenter);
  }

  @Override public Object call(Object object) {
    // The presenter fixed at create time is the one consulted for every element.
    return presenter.isListEmpty((List) object);
  }

}
