/*
 * Adapts a MaterialDialog single-button callback so that each button press passes the dialog and
 * the pressed action to the wrapped fragment's onRewardConfirm.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DialogCallbackAdapter implements MaterialDialog.SingleButtonCallback {
    private final SunHelpFragment fragment;

    private DialogCallbackAdapter(SunHelpFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * The constructor is private, so instances come only from here, and callers see only the
     * SingleButtonCallback type.
     */
    public static MaterialDialog.SingleButtonCallback create(SunHelpFragment fragment) {
        return new DialogCallbackAdapter(fragment);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

        fragment.onRewardConfirm(dialog, which);

    }
}
