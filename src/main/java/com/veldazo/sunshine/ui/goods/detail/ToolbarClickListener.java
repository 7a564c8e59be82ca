/*
 * Routes a click on whichever view it is registered with to the fragment's onBackClicked, passing
 * the clicked view through unchanged as the argument.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {
  private final GoodsDetailFragment fragment;

  private ToolbarClickListener(GoodsDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GoodsDetailFragment fragment) {
    return new ToolbarClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
