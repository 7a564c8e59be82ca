/*
 * Swipe-to-refresh listener that turns each pull gesture on the SwipeRefreshLayout into a call to
 * the presenter's refresh. create binds it to one presenter.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final NoticeContract.Presenter presenter;

  private RefreshListener(NoticeContract.Presenter presenter) {
    this.presenter = presenter;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(NoticeContract.Presenter presenter) {
    return new RefreshListener(presenter);
  }

  @Override public void onRefresh() {
    presenter.refresh();
  }
}
