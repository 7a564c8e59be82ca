/*
 * Connects a SwipeRefreshLayout to the wish list presenter: each pull-to-refresh gesture calls
 * refresh on the presenter given to create, which in WishListPresenterImpl2 reloads the first
 * page.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.v4.widget.SwipeRefreshLayout;

final class WishRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final WishListContract2.WishListPresenter presenter;

  private WishRefreshListener(WishListContract2.WishListPresenter presenter) {
    this.presenter = presenter;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(WishListContract2.WishListPresenter presenter) {
    return new WishRefreshListener(presenter);
  }

  @Override
  public void onRefresh() {
    this.presenter.refresh();
  }
}
