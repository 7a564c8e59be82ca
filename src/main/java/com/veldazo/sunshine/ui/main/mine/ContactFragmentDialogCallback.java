/*
 * Adapts a MaterialDialog button click for ContactFragment: create wraps the fragment, and onClick
 * hands the dialog and the pressed DialogAction unchanged to the fragment's
 * onDeleteFriendConfirmed.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ContactFragmentDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final ContactFragment fragment;

    private ContactFragmentDialogCallback(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static MaterialDialog.SingleButtonCallback create(ContactFragment fragment) {
        return new ContactFragmentDialogCallback(fragment);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        fragment.onDeleteFriendConfirmed(dialog, which);
    }
}
