package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.widget.SwipeRefreshLayout;

final class SquareRefreshAction implements SwipeRefreshLayout.OnRefreshListener {

  private final SquareContract.WishWallDetailView controller;

  private SquareRefreshAction(SquareContract.WishWallDetailView controller) {
    this.controller = controller;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(SquareContract.WishWallDetailView controller) {
    return new SquareRefreshAction(controller);
  }

  /**
   * Runs on each swipe-to-refresh gesture; it only calls controller.showSuccess and starts no load
   * itself.
   */
  @Override public void onRefresh() {
    controller.showSuccess();
  }

}
