/*
 * SwipeRefreshLayout listener that calls showSuccess on the held WishWallDetailView for each
 * refresh callback, and does nothing else.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.widget.SwipeRefreshLayout;

final class SquareRefreshAction implements SwipeRefreshLayout.OnRefreshListener {

  private final WishWallContract.WishWallDetailView controller;

  private SquareRefreshAction(WishWallContract.WishWallDetailView controller) {
    this.controller = controller;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(WishWallContract.WishWallDetailView controller) {
    return new SquareRefreshAction(controller);
  }

  @Override public void onRefresh() {
    // The same controller instance receives every refresh callback for the listener's lifetime.
    controller.showSuccess();
  }

}
