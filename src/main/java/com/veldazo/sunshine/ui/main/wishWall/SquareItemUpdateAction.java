/*
 * Action1 that captures an adapter, a position and a SquareInfo, and on each emission calls that
 * adapter's updateItem with the same three values.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import rx.functions.Action1;

final class SquareItemUpdateAction implements Action1 {

  private final SquareListAdapter adapter;

  /**
   * The position is fixed at creation, so if the adapter's items shift afterwards, updateItem
   * still receives this original index.
   */
  private final int position;

  private final SquareInfo info;

  private SquareItemUpdateAction(SquareListAdapter adapter, int position, SquareInfo info) {
    this.adapter = adapter;
    this.position = position;
    this.info = info;
  }

  public static Action1 create(SquareListAdapter adapter, int position, SquareInfo info) {
    return new SquareItemUpdateAction(adapter, position, info);
  }

  @Override public void call(Object object) {
    // Only a null emission passes the Void cast.
    adapter.updateItem(position, info, (Void) object);
  }

}
