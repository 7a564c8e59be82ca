package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import d.c.b_2;

final class SquareInfoFirstAction implements b_2 {

  private final SquareInfo info;

  private SquareInfoFirstAction(SquareInfo info) {
    this.info = info;
  }

  public static b_2 create(SquareInfo info) {
    return new SquareInfoFirstAction(info);
  }

  /**
   * The item is fixed at creation; each null emission passes it to toggleSupported.
   */
  @Override public void call(Object object) {
    SquareListAdapter.toggleSupported(info, (Void) object);
  }

}
