/*
 * MaterialDialog list callback that relays a selection unchanged to the fragment's
 * onDialogItemSelected: the dialog, the row view, the row position and its text. Each instance
 * from create is tied to one fragment.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class FragmentItemSelectListener implements MaterialDialog.ListCallback {
  private final NoticeFragment fragment;

  private FragmentItemSelectListener(NoticeFragment fragment) {
    this.fragment = fragment;
  }

  public static MaterialDialog.ListCallback create(NoticeFragment fragment) {
    return new FragmentItemSelectListener(fragment);
  }

  @Override public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
    fragment.onDialogItemSelected(dialog,view,position,text);
  }
}
