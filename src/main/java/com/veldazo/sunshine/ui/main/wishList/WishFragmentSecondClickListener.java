/*
 * Click listener that passes each clicked view to onRemoveClick of the MyWishFragment supplied
 * through create, keeping no other state.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.view.View;

final class WishFragmentSecondClickListener implements View.OnClickListener {
  private final MyWishFragment fragment;

  private WishFragmentSecondClickListener(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MyWishFragment fragment) {
    return new WishFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onRemoveClick(view);
  }
}
