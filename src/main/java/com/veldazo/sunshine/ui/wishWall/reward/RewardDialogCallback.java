package com.veldazo.sunshine.ui.wishWall.reward;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


/**
 * Routes every dialog button press to the fragment's onDialogConfirm.
 */
final class RewardDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final RewardFragment fragment;

    private RewardDialogCallback(RewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    public static MaterialDialog.SingleButtonCallback create(RewardFragment rewardFragment) {
        return new RewardDialogCallback(rewardFragment);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // The pressed DialogAction is passed on, so onDialogConfirm must tell buttons apart by it.
        this.fragment.onDialogConfirm(dialog, action);
    }
}
