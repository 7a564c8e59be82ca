/*
 * Binds one AccountInfo2 to an AppDialog.ActionCallback: create keeps both the activity and the
 * item, and each time the dialog action fires, onAction passes that same item to
 * MainActivity.openUpdateLink.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

final class OpenUpdateLinkAction implements AppDialog.ActionCallback {
  private final MainActivity activity;

  private final AccountInfo2 item;

  private OpenUpdateLinkAction(MainActivity activity, AccountInfo2 item) {
    this.activity = activity;

    this.item = item;
  }

  public static AppDialog.ActionCallback create(MainActivity activity, AccountInfo2 item) {
    return new OpenUpdateLinkAction(activity, item);
  }

  @Override public void onAction() {
    activity.openUpdateLink(item);
  }
}
