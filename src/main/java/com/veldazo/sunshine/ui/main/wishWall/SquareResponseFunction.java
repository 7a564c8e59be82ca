/*
 * Func1 that captures an Observable and, for each ItemPositionEvent, returns what
 * WishWallPresenter2.forwardObservable produces from that Observable and the event.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.event.ItemPositionEvent;

import rx.Observable;
import rx.functions.Func1;

final class SquareResponseFunction implements Func1 {

  private final Observable source;

  private SquareResponseFunction(Observable source) {
    this.source = source;
  }

  public static Func1 create(Observable source) {
    return new SquareResponseFunction(source);
  }

  @Override public Object call(Object object) {
    // The same captured source is paired with every event, and a value that is not an
    // ItemPositionEvent throws ClassCastException.
    return WishWallPresenter2.forwardObservable(source, (ItemPositionEvent) object);
  }

}
