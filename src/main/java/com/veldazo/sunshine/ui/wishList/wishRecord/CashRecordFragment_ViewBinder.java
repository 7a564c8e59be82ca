/*
 * Binds a CashRecordFragment by passing the fragment, finder and source to
 * CashRecordFragmentBinding and returning that object as its Unbinder.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashRecordFragment_ViewBinder implements ViewBinder<CashRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, CashRecordFragment target, Object source) {
    return new CashRecordFragmentBinding<>(target, finder, source);
  }
}
