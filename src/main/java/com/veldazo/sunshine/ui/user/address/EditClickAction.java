/*
 * A click listener that hands the clicked view to the captured fragment's onBackClicked.
 */
package com.veldazo.sunshine.ui.user.address;

import android.view.View;

final class EditClickAction implements View.OnClickListener {
  private final EditAddressFragment fragment;

  private EditClickAction(EditAddressFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener of(EditAddressFragment fragment) {
    return new EditClickAction(fragment);
  }

  @Override
  public void onClick(View p1) {
    fragment.onBackClicked(p1);
  }
}
