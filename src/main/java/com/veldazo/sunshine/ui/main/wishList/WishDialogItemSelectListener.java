/*
 * Adapts a MaterialDialog list callback to the fragment: each selection is passed on unchanged,
 * with the dialog, the chosen view, its index and its text, to
 * MyWishFragment.onNoticeItemSelected. The fragment is fixed when the static factory creates the
 * listener.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class WishDialogItemSelectListener implements MaterialDialog.ListCallback {
  private final MyWishFragment fragment;

  private WishDialogItemSelectListener(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static MaterialDialog.ListCallback create(MyWishFragment fragment) {
    return new WishDialogItemSelectListener(fragment);
  }

  @Override
  public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
    this.fragment.onNoticeItemSelected(materialDialog, view, i, charSequence);
  }
}
