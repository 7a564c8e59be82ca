/*
 * Action1 tied to one SquareInfo, so each emission calls the static
 * SquareListAdapter.postFavourChange with that info.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import rx.functions.Action1;

final class SquareInfoThirdAction implements Action1 {

  private final SquareInfo info;

  private SquareInfoThirdAction(SquareInfo info) {
    this.info = info;
  }

  public static Action1 create(SquareInfo info) {
    return new SquareInfoThirdAction(info);
  }

  @Override public void call(Object object) {
    // A non-null emission fails the Void cast with ClassCastException.
    SquareListAdapter.postFavourChange(info, (Void) object);
  }

}
