/*
 * Forwards clicks on whichever view it is set on to the reward fragment's onBackClick, and holds
 * the fragment for as long as the listener lives.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.view.View;


final class RewardClickListener implements View.OnClickListener {
    private final RewardFragment fragment;

    private RewardClickListener(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    /**
     * Each call builds a new listener, so no instance is shared.
     */
    public static View.OnClickListener create(RewardFragment rewardFragment) {
        return new RewardClickListener(rewardFragment);
    }

    @Override
    public void onClick(View view) {
        // onBackClick receives the exact view that was clicked.
        this.fragment.onBackClick(view);
    }
}
