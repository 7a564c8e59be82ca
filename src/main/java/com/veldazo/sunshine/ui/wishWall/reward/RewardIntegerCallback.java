/*
 * Feeds each Integer emitted by an RxJava stream to the reward fragment's onRewardRequested.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Action1;


/**
 * Forwards an emitted Integer to the fragment's onRewardRequested.
 */
final class RewardIntegerCallback implements Action1 {
    private final RewardFragment fragment;

    private RewardIntegerCallback(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static Action1 create(RewardFragment rewardFragment) {
        return new RewardIntegerCallback(rewardFragment);
    }

    @Override
    public void call(Object obj) {
        // A value that is not an Integer fails this cast before the fragment is reached.
        this.fragment.onRewardRequested((Integer) obj);
    }
}
