/*
 * Swipe-refresh listener bound to one presenter at creation; each refresh that SwipeRefreshLayout
 * reports calls that presenter's refreshData, with no other work done here.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ArtTaskContract.TaskPresenter presenter;

  private RefreshListener(ArtTaskContract.TaskPresenter presenter) {
    this.presenter = presenter;
  }

  public static SwipeRefreshLayout.OnRefreshListener of(ArtTaskContract.TaskPresenter presenter) {
    return new RefreshListener(presenter);
  }

  @Override
  public void onRefresh() {
    presenter.refreshData();
  }
}
