/*
 * Action1 that calls refresh on the held SquareListAdapter for each emission.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class SquareAdapterAction implements Action1 {

  private final SquareListAdapter adapter;

  private SquareAdapterAction(SquareListAdapter adapter) {
    this.adapter = adapter;
  }

  public static Action1 create(SquareListAdapter adapter) {
    return new SquareAdapterAction(adapter);
  }

  @Override public void call(Object object) {
    // The Void cast lets only null through, and any non-null emission throws ClassCastException,
    // so the upstream must emit null signals.
    adapter.refresh((Void) object);
  }

}
