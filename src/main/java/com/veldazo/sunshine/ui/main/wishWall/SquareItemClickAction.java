package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.square.model.SquareInfo;

import d.c.b_2;

final class SquareItemClickAction implements b_2 {

  private final SquareInfo info;

  private final RecyclerView.u holder;

  private SquareItemClickAction(SquareInfo info, RecyclerView.u holder) {
    this.info = info;
    this.holder = holder;
  }

  public static b_2 create(SquareInfo info, RecyclerView.u holder) {
    return new SquareItemClickAction(info, holder);
  }

  /**
   * Item and holder are captured when the action is built; the emitted value must be null to pass
   * the Void cast.
   */
  @Override public void call(Object object) {
    SquareListAdapter.postWishClick(info, holder, (Void) object);
  }

}
