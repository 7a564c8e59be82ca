/*
 * Adapts a WishRecordContract.WishRecordPresenter to SwipeRefreshLayout's pull-to-refresh
 * callback: when the layout reports a refresh, onRefresh is passed straight through to the
 * presenter's onRefresh with nothing added.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final WishRecordContract.WishRecordPresenter presenter;

    private RefreshListener(WishRecordContract.WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(WishRecordContract.WishRecordPresenter presenter) {
        return new RefreshListener(presenter);
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }
}
