/*
 * Action1 bound to one WishWallPresenter2 that casts each emitted value to ItemList and passes it
 * to hideLoading.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class SquareDataRefreshAction implements Action1 {

  private final WishWallPresenter2 presenter;

  private SquareDataRefreshAction(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  /**
   * Each call builds a new instance, and each instance keeps its own presenter reference.
   */
  public static Action1 create(WishWallPresenter2 presenter) {
    return new SquareDataRefreshAction(presenter);
  }

  @Override public void call(Object object) {
    presenter.hideLoading((ItemList) object);
  }

}
