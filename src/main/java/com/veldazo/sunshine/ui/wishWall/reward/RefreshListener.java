/*
 * Connects the SwipeRefreshLayout pull-to-refresh gesture to the reward presenter, so that each
 * refresh the user starts calls the presenter's removeHelp.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.support.v4.widget.SwipeRefreshLayout;


final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final RewardContract.RewardPresenter presenter;

    private RefreshListener(RewardContract.RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(RewardContract.RewardPresenter rewardPresenter) {
        return new RefreshListener(rewardPresenter);
    }

    @Override
    public void onRefresh() {
        // The presenter gets no arguments, so removeHelp decides what a refresh does.
        this.presenter.removeHelp();
    }
}
