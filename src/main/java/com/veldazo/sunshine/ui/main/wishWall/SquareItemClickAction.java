/*
 * Action1 that captures a SquareInfo and a RecyclerView.ViewHolder, then passes both to the static
 * SquareListAdapter.postWishClick on each emission.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import rx.functions.Action1;

final class SquareItemClickAction implements Action1 {

  private final SquareInfo info;

  /**
   * Both final fields are fixed at creation, so if the holder is later rebound, this action still
   * carries the info it was created with.
   */
  private final RecyclerView.ViewHolder holder;

  private SquareItemClickAction(SquareInfo info, RecyclerView.ViewHolder holder) {
    this.info = info;
    this.holder = holder;
  }

  public static Action1 create(SquareInfo info, RecyclerView.ViewHolder holder) {
    return new SquareItemClickAction(info, holder);
  }

  @Override public void call(Object object) {
    // The emission is cast to Void, so only null is accepted.
    SquareListAdapter.postWishClick(info, holder, (Void) object);
  }

}
