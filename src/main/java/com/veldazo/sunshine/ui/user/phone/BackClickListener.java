/*
 * Passes toolbar navigation clicks to PhoneFragment.onBackClick, which calls the activity's
 * onBackPressed. onCreateView installs one through create as the toolbar's navigation listener.
 */
package com.veldazo.sunshine.ui.user.phone;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final PhoneFragment fragment;

  private BackClickListener(PhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(PhoneFragment fragment) {
    return new BackClickListener(fragment);
  }
}
