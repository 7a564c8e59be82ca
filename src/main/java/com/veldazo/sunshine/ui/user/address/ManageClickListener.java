/*
 * Routes each click to the fragment's onBackClicked, passing on the clicked view.
 */
package com.veldazo.sunshine.ui.user.address;

import android.view.View;

final class ManageClickListener implements View.OnClickListener {

  private final ManageAddressFragment fragment;

  private ManageClickListener(ManageAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ManageAddressFragment fragment) {
    return new ManageClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    // Holds the fragment strongly for as long as the listener stays attached.
    fragment.onBackClicked(v);
  }
}
