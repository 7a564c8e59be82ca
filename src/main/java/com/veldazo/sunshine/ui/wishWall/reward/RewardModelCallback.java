package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.event.IntAmount;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes each emitted IntAmount to the presenter's rewardUpdate.
 */
final class RewardModelCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardModelCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardModelCallback(sunHelpRewardPresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A value of any other type throws ClassCastException; null passes through.
        this.presenter.rewardUpdate((IntAmount) obj);
    }
}
