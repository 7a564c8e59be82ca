/*
 * Bridges an RxJava stream of IntAmount events to the presenter's storePosition, and is kept apart
 * from the callback that calls storeSelectedHelpId.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.event.IntAmount;

import rx.functions.Action1;


/**
 * Routes each emitted IntAmount to the presenter's storePosition, not storeSelectedHelpId.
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
    public void call(Object obj) {
        // Each event is cast to IntAmount and passed unchanged, so storePosition alone decides
        // what it reads from it.
        this.presenter.storePosition((IntAmount) obj);
    }
}
