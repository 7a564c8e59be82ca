package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands the dialog and its raw entered text to the fragment's actionInput.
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
    @LambdaForm$Hidden
    public void onInput(AppDialog appDialog, CharSequence charSequence) {
        // No checks on the text happen here; actionInput sees it exactly as entered.
        this.fragment.actionInput(appDialog, charSequence);
    }
}
