/*
 * ButterKnife ViewBinder for RechargeFragment. bind creates and returns a
 * RechargeFragmentUnbinder, whose constructor does the view lookups, for a later unbind.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeFragment_ViewBinder implements ViewBinder<RechargeFragment> {
  @Override
  public Unbinder bind(Finder finder, RechargeFragment target, Object source) {
    return new RechargeFragmentUnbinder<>(target, finder, source);
  }
}
