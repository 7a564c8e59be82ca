/*
 * Action1 bound to one WishWallPresenter2 that casts each emitted value to List and passes it to
 * hideList.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListAppendAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareListAppendAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareListAppendAction(presenter);
  }

  @Override public void call(Object object) {
    // The raw List cast checks only that the value is a List, and element types are not checked
    // here.
    presenter.hideList((List) object);
  }

}
