package com.veldazo.sunshine.ui.wishWall.reward;

import d.c.b_2;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards an emitted Integer to the fragment's actionClick.
 */
final class RewardIntegerCallback implements b_2 {
    private final RewardFragment fragment;

    private RewardIntegerCallback(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static b_2 create(RewardFragment rewardFragment) {
        return new RewardIntegerCallback(rewardFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Other value types fail this cast with ClassCastException.
        this.fragment.actionClick((Integer) obj);
    }
}
