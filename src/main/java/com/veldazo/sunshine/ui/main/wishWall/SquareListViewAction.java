package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListViewAction implements Action1 {

  private final WishWallContract.WishWallListView view;

  private SquareListViewAction(WishWallContract.WishWallListView view) {
    this.view = view;
  }

  public static Action1 create(WishWallContract.WishWallListView view) {
    return new SquareListViewAction(view);
  }

  /**
   * Talks to the view directly, not the presenter; each emitted list is passed straight to
   * showWishes.
   */
  @Override public void call(Object object) {
    view.showWishes((List) object);
  }

}
