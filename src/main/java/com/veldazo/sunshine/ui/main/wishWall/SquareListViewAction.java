package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

import java.util.List;

final class SquareListViewAction implements Action1 {

  private final SunHelpContract.View2 view;

  private SquareListViewAction(SunHelpContract.View2 view) {
    this.view = view;
  }

  public static Action1 create(SunHelpContract.View2 view) {
    return new SquareListViewAction(view);
  }

  /**
   * Talks to the view directly, not the presenter; each emitted list is passed straight to
   * showHelpList.
   */
  @Override public void call(Object object) {
    view.showHelpList((List) object);
  }

}
