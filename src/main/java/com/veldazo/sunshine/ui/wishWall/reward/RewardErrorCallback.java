package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes an emitted Throwable to the presenter's onError.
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
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Throwable value fails this cast with ClassCastException.
        this.presenter.onError((Throwable) obj);
    }
}
