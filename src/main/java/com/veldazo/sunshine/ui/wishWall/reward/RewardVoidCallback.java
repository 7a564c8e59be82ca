/*
 * Notifies the reward fragment through onDeleteConfirmed each time the observed stream emits.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Action1;


final class RewardVoidCallback implements Action1 {
    private final RewardFragment fragment;

    private RewardVoidCallback(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static Action1 create(RewardFragment rewardFragment) {
        return new RewardVoidCallback(rewardFragment);
    }

    @Override
    public void call(Object obj) {
        // A Void value can only be null, so onDeleteConfirmed learns only that an emission
        // arrived.
        this.fragment.onDeleteConfirmed((Void) obj);
    }
}
