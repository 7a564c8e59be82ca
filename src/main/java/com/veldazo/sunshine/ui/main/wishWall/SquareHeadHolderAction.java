/*
 * Action1 that holds one HeadHolder, so each emission calls the static
 * SquareListAdapter.toggleThemeWishContent with that holder.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareHeadHolderAction implements Action1 {

  private final SquareListAdapter.HeadHolder holder;

  private SquareHeadHolderAction(SquareListAdapter.HeadHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(SquareListAdapter.HeadHolder holder) {
    return new SquareHeadHolderAction(holder);
  }

  @Override public void call(Object object) {
    // The holder is fixed at create time, so each action works on the single holder it was made
    // with, and the emission must be null to pass the Void cast.
    SquareListAdapter.toggleThemeWishContent(holder, (Void) object);
  }

}
