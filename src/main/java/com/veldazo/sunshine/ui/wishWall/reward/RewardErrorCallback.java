/*
 * Lets an RxJava subscription report failures to the reward presenter, and suits use as an error
 * action because its argument is treated as a Throwable.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Action1;


/**
 * Passes an emitted Throwable to the presenter's onLoadFailed.
 */
final class RewardErrorCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardErrorCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardErrorCallback(sunHelpRewardPresenter);
    }

    @Override
    public void call(Object obj) {
        // onLoadFailed receives the Throwable unchanged.
        this.presenter.onLoadFailed((Throwable) obj);
    }
}
