/*
 * Connects the positive button of the confirm-receipt dialog to
 * OrderDetailFragment.onConfirmReceiptConfirmed, which then asks the presenter to confirm receipt
 * for the order.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ConfirmReceiptDialogCallback implements MaterialDialog.SingleButtonCallback {

  private final OrderDetailFragment fragment;

  private ConfirmReceiptDialogCallback(final OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static MaterialDialog.SingleButtonCallback create(final OrderDetailFragment fragment) {
    return new ConfirmReceiptDialogCallback(fragment);
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction which) {
    // The dialog and the pressed action are passed on unchanged, but the fragment ignores both and
    // only calls presenter.confirmReceipt.
    fragment.onConfirmReceiptConfirmed(dialog, which);
  }
}
