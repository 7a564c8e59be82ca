/*
 * Binds a CashRecordAdapter.RecordHolder by passing the holder, finder and source to
 * RecordHolderViewBinding and returning that object as the Unbinder.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashRecordAdapter$RecordHolder_ViewBinder implements ViewBinder<CashRecordAdapter.RecordHolder> {
  @Override
  public Unbinder bind(Finder finder, CashRecordAdapter.RecordHolder target, Object source) {
    return new RecordHolderViewBinding<>(target, finder, source);
  }
}
