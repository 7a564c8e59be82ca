/*
 * Lets an RxJava subscription deliver API responses to the reward presenter through the untyped
 * Action1 interface.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;


/**
 * Routes each emitted value to the presenter's showPosition.
 */
final class RewardDataCallback implements Action1 {
    private final SunHelpRewardPresenter presenter;

    private RewardDataCallback(SunHelpRewardPresenter sunHelpRewardPresenter) {
        this.presenter = sunHelpRewardPresenter;
    }

    public static Action1 create(SunHelpRewardPresenter sunHelpRewardPresenter) {
        return new RewardDataCallback(sunHelpRewardPresenter);
    }

    @Override
    public void call(Object obj) {
        // The cast makes the Action1 argument an ApiResponse, and a null emission reaches
        // showPosition as null.
        this.presenter.showPosition((ApiResponse) obj);
    }
}
