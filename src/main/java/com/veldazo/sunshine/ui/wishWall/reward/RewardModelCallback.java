/*
 * Lets an RxJava stream of IntAmount events drive the presenter's storeSelectedHelpId without the
 * stream knowing the presenter's type.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.event.IntAmount;

import rx.functions.Action1;


/**
 * Routes each emitted IntAmount to the presenter's storeSelectedHelpId.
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
    public void call(Object obj) {
        // The untyped emission is cast to IntAmount here, so any other event type fails with
        // ClassCastException.
        this.presenter.storeSelectedHelpId((IntAmount) obj);
    }
}
