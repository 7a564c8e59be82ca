/*
 * Action1 tied to one SquareInfo, so each emission calls the static
 * SquareListAdapter.updateSupportCount with it.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import rx.functions.Action1;

final class SquareInfoSecondAction implements Action1 {

  private final SquareInfo info;

  private SquareInfoSecondAction(SquareInfo info) {
    this.info = info;
  }

  /**
   * Each SquareInfo gets a fresh action, so each action keeps its own item.
   */
  public static Action1 create(SquareInfo info) {
    return new SquareInfoSecondAction(info);
  }

  @Override public void call(Object object) {
    SquareListAdapter.updateSupportCount(info, (Void) object);
  }

}
