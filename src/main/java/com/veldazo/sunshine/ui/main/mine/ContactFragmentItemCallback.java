/*
 * Adapts a MaterialDialog list selection for ContactFragment: create wraps the fragment, and
 * onSelection hands the dialog, the clicked row view, its index n and its text unchanged to
 * onGroupSelected.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class ContactFragmentItemCallback implements MaterialDialog.ListCallback {
    private final ContactFragment fragment;

    private ContactFragmentItemCallback(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    public static MaterialDialog.ListCallback create(ContactFragment fragment) {
        return new ContactFragmentItemCallback(fragment);
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int n, CharSequence charSequence) {
        fragment.onGroupSelected(dialog, view, n, charSequence);
    }
}
