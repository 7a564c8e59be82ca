/*
 * Connects a SwipeRefreshLayout pull gesture to the presenter: create wraps a
 * MineContract.MinePresenter, and each onRefresh call asks that presenter to loadGroups again.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.support.v4.widget.SwipeRefreshLayout;

final class FriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MineContract.MinePresenter presenter;

    private FriendsRefreshListener(MineContract.MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MineContract.MinePresenter presenter) {
        return new FriendsRefreshListener(presenter);
    }

    @Override
    public void onRefresh() {
        presenter.loadGroups();
    }
}
