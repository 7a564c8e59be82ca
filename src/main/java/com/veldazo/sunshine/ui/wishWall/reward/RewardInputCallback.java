package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;


/**
 * Hands the dialog and its raw entered text to the fragment's onInputSubmit.
 */
final class RewardInputCallback implements AppDialog.InputCallback {
    private final RewardFragment fragment;

    private RewardInputCallback(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static AppDialog.InputCallback create(RewardFragment rewardFragment) {
        return new RewardInputCallback(rewardFragment);
    }

    @Override
    public void onInput(AppDialog appDialog, CharSequence charSequence) {
        // No checks on the text happen here; onInputSubmit sees it exactly as entered.
        this.fragment.onInputSubmit(appDialog, charSequence);
    }
}
