/*
 * Toolbar navigation listener that hands each click to OrderDetailFragment.onBackClick, which
 * triggers the host activity's back press.
 */
package com.veldazo.sunshine.ui.wishList.order;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

  private final OrderDetailFragment fragment;

  private NavigationClickListener(final OrderDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final OrderDetailFragment fragment) {
    return new NavigationClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
