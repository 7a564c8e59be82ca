/*
 * Lets ButterKnife bind a PayResultFragment by handing every lookup to FragmentUnbinder, which it
 * returns for later unbinding.
 */
package com.veldazo.sunshine.ui.wishList.result;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultFragment_ViewBinder implements ViewBinder<PayResultFragment> {
  @Override
  public Unbinder bind(Finder finder, PayResultFragment target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }
}
