package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes each emitted ApiResponse to the presenter's rewardRefresh rather than rewardList.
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
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A value of any other type fails this cast with ClassCastException.
        this.presenter.rewardRefresh((ApiResponse) obj);
    }
}
