package com.veldazo.sunshine.ui.main.wishWall;

import d.c.b_2;

final class SquareAdapterAction implements b_2 {

  private final SquareListAdapter adapter;

  private SquareAdapterAction(SquareListAdapter adapter) {
    this.adapter = adapter;
  }

  public static b_2 create(SquareListAdapter adapter) {
    return new SquareAdapterAction(adapter);
  }

  /**
   * Each null Void emission calls adapter.refresh; the value carries no data.
   */
  @Override public void call(Object object) {
    adapter.refresh((Void) object);
  }

}
