/*
 * Connects the OK button of the contact-service dialog to
 * OrderDetailFragment.onCopyWechatConfirmed. That handler copies a fixed contact text to the
 * clipboard and shows a confirmation toast.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ContactServiceDialogCallback implements MaterialDialog.SingleButtonCallback {

  private final OrderDetailFragment fragment;

  private ContactServiceDialogCallback(final OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static MaterialDialog.SingleButtonCallback create(final OrderDetailFragment fragment) {
    return new ContactServiceDialogCallback(fragment);
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction which) {
    fragment.onCopyWechatConfirmed(dialog, which);
  }
}
