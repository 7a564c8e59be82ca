package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.event.ItemPositionEvent;

import d.d_2;
import d.c.e_2;

final class SquareResponseFunction implements e_2 {

  private final d_2 source;

  private SquareResponseFunction(d_2 source) {
    this.source = source;
  }

  public static e_2 create(d_2 source) {
    return new SquareResponseFunction(source);
  }

  /**
   * The source given at creation is reused for every event; each event must be an
   * ItemPositionEvent.
   */
  @Override public Object call(Object object) {
    return WishWallPresenter2.forwardObservable(source, (ItemPositionEvent) object);
  }

}
