/*
 * Entry point ButterKnife calls to bind a BankHolder; the returned unbinder fills the holder's
 * three view fields while it is constructed.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankGridAdapter$BankHolder_ViewBinder implements ViewBinder<BankGridAdapter.BankHolder> {
  @Override public Unbinder bind(Finder finder, BankGridAdapter.BankHolder target, Object source) {
    return new BankHolderUnbinder<>(target, finder, source);
  }
}
