/*
 * Action1 that captures one SquareInfo and passes it to the static
 * SquareListAdapter.toggleSupported on each emission.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import rx.functions.Action1;

final class SquareInfoFirstAction implements Action1 {

  private final SquareInfo info;

  private SquareInfoFirstAction(SquareInfo info) {
    this.info = info;
  }

  public static Action1 create(SquareInfo info) {
    return new SquareInfoFirstAction(info);
  }

  @Override public void call(Object object) {
    // The emission carries no data, and because it is cast to Void only null passes.
    SquareListAdapter.toggleSupported(info, (Void) object);
  }

}
