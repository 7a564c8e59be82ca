/*
 * Adapts SwipeRefreshLayout's refresh callback to the WishListContract presenter. Each onRefresh
 * from the layout becomes one presenter.onRefreshRequested call, on the presenter fixed at create
 * time.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.v4.widget.SwipeRefreshLayout;

import com.veldazo.sunshine.ui.main.wishList.WishListContract.Presenter;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final Presenter presenter;

    private RefreshListener(Presenter presenter) {
        this.presenter = presenter;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(Presenter presenter) {
        return new RefreshListener(presenter);
    }

    @Override
    public void onRefresh() {
        presenter.onRefreshRequested();
    }
}
