/*
 * Gives an RxJava subscription a typed entry point into the presenter's retry path for ApiResponse
 * values.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;


/**
 * Routes each emitted ApiResponse to the presenter's retryLoad rather than showPosition.
 */
final class RewardDataRefreshCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardDataRefreshCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardDataRefreshCallback(sunHelpRewardPresenter);
    }

    @Override
    public void call(Object obj) {
        // Because of this cast, a wrongly typed emission fails with ClassCastException before
        // retryLoad runs.
        this.presenter.retryLoad((ApiResponse) obj);
    }
}
