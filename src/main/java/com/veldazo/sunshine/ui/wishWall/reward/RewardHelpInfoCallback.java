/*
 * Adapts the presenter's storeHelpId to RxJava's untyped Action1, so a stream of SunHelpInfo items
 * can feed it directly.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;


/**
 * Routes each emitted SunHelpInfo to the presenter's storeHelpId.
 */
final class RewardHelpInfoCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardHelpInfoCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardHelpInfoCallback(sunHelpRewardPresenter);
    }

    @Override
    public void call(Object obj) {
        // Each emission is cast to SunHelpInfo, and an item of another type stops here with
        // ClassCastException.
        this.presenter.storeHelpId((SunHelpInfo) obj);
    }
}
