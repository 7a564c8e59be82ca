package com.veldazo.sunshine.ui.wishWall.reward;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes the clicked view on, so one instance can serve several views.
 */
final class RewardClickListener implements View.OnClickListener {
    private final RewardFragment fragment;

    private RewardClickListener(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static View.OnClickListener create(RewardFragment rewardFragment) {
        return new RewardClickListener(rewardFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // dialogReward receives the exact view that was clicked.
        this.fragment.dialogReward(view);
    }
}
