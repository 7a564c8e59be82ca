package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareHeadHolderAction implements b_2 {

  private final SquareListAdapter.HeadHolder holder;

  private SquareHeadHolderAction(SquareListAdapter.HeadHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(SquareListAdapter.HeadHolder holder) {
    return new SquareHeadHolderAction(holder);
  }

  /**
   * The holder is captured at creation; each null emission passes it to toggleThemeWishContent.
   */
  @Override public void call(Object object) {
    SquareListAdapter.toggleThemeWishContent(holder, (Void) object);
  }

}
