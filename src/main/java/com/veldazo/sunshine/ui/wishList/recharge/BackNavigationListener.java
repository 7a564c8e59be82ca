/*
 * Toolbar click listener that passes the clicked View to RechargeFragment.navigateBack, which
 * calls the hosting activity's onBackPressed. Instances come only from of().
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import android.view.View;

final class BackNavigationListener implements View.OnClickListener {
  private final RechargeFragment fragment;

  private BackNavigationListener(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener of(RechargeFragment fragment) {
    return new BackNavigationListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.navigateBack(view);
  }
}
