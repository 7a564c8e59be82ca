/*
 * Adapts a swipe-to-refresh pull to the presenter. Each onRefresh calls loadInfo, so every pull
 * sets loading on and issues one new request.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListenerAction implements SwipeRefreshLayout.OnRefreshListener {
  private final PersonInfoContract.PersonInfoPresenter presenter;

  private RefreshListenerAction(PersonInfoContract.PersonInfoPresenter presenter) {
    this.presenter = presenter;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(PersonInfoContract.PersonInfoPresenter presenter) {
    return new RefreshListenerAction(presenter);
  }

  @Override public void onRefresh() {
    presenter.loadInfo();
  }
}
