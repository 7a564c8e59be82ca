/*
 * Adapts a SunHelpFragment to an AppDialog input callback that keeps a key given at creation.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

final class FragmentTextInputListener implements AppDialog.InputCallback {
    private final SunHelpFragment fragment;
    private final String key;
    private FragmentTextInputListener(SunHelpFragment i, String k) {
        fragment = i;
        key = k;
    }


    public static AppDialog.InputCallback create(SunHelpFragment fragment, String key) {
        return new FragmentTextInputListener(fragment, key);
    }

    @Override public void onInput(AppDialog d, CharSequence i) {

        // The key fixed at creation goes ahead of the dialog and its entered text, so
        // onCommentSubmit gets all three.
        fragment.onCommentSubmit(key, d, i);
    }
}
