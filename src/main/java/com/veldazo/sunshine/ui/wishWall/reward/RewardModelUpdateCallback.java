/*
 * Bridges an RxJava stream of IntAmount events to the presenter's onRewardSelected, with one
 * callback holding one presenter.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.event.IntAmount;

import rx.functions.Action1;


/**
 * Routes each emitted IntAmount to the presenter's onRewardSelected.
 */
final class RewardModelUpdateCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardModelUpdateCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardModelUpdateCallback(sunHelpRewardPresenter);
    }

    @Override
    public void call(Object obj) {
        // The emission must be an IntAmount or null, and anything else fails this cast before
        // onRewardSelected runs.
        this.presenter.onRewardSelected((IntAmount) obj);
    }
}
