package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.event.IntAmount;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes each emitted IntAmount to the presenter's rewardLoad, not rewardUpdate.
 */
final class RewardModelLoadCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardModelLoadCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardModelLoadCallback(sunHelpRewardPresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A value of any other type throws ClassCastException at this cast.
        this.presenter.rewardLoad((IntAmount) obj);
    }
}
