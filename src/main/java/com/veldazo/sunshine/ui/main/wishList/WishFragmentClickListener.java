/*
 * Click listener that passes every click, with its view, to the onAddClick method of the
 * MyWishFragment given to the static factory.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.view.View;

final class WishFragmentClickListener implements View.OnClickListener {
  private final MyWishFragment fragment;

  private WishFragmentClickListener(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MyWishFragment fragment) {
    return new WishFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onAddClick(view);
  }
}
