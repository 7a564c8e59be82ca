package com.veldazo.sunshine.ui.goods.detail;

import android.view.View;

/**
 * Routes a click on whichever view it is registered with to the fragment's onWishClicked, passing
 * the clicked view through unchanged as the argument.
 */
final class ContactClickListener implements View.OnClickListener {
  private final GoodsDetailFragment fragment;

  private ContactClickListener(GoodsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GoodsDetailFragment fragment) {
    return new ContactClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onWishClicked(view);
  }
}
