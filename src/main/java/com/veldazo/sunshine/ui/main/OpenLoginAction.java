/*
 * Adapts MainActivity.openLogin to an AppDialog.ActionCallback, so the dialog's action calls
 * openLogin on the activity given to create, with no arguments.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

final class OpenLoginAction implements AppDialog.ActionCallback {
  private final MainActivity activity;

  private OpenLoginAction(MainActivity activity) {
    this.activity = activity;
  }

  public static AppDialog.ActionCallback create(MainActivity activity) {
    return new OpenLoginAction(activity);
  }

  @Override public void onAction() {
    activity.openLogin();
  }
}
