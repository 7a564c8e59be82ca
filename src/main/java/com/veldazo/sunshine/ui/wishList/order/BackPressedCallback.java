/*
 * Turns an AppDialog action into a back press on the held activity. OrderDetailFragment.showTips
 * sets it as the OK callback, so confirming a tip also leaves the page.
 */
package com.veldazo.sunshine.ui.wishList.order;

import android.support.v4.app.FragmentActivity;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

final class BackPressedCallback implements AppDialog.ActionCallback {

  private final FragmentActivity activity;

  private BackPressedCallback(final FragmentActivity activity) {
    this.activity = activity;
  }

  public static AppDialog.ActionCallback create(final FragmentActivity activity) {
    return new BackPressedCallback(activity);
  }

  @Override public void onAction() {
    activity.onBackPressed();
  }
}
