package com.veldazo.sunshine.ui.wishWall.reward;

import d.c.b_2;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Void has no normal instances, so the emitted value is expected to be null.
 */
final class RewardVoidCallback implements b_2 {
    private final RewardFragment fragment;

    private RewardVoidCallback(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static b_2 create(RewardFragment rewardFragment) {
        return new RewardVoidCallback(rewardFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.fragment.moneyRefresh((Void) obj);
    }
}
