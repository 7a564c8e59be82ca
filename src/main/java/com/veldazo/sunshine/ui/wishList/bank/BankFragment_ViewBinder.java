/*
 * Entry point ButterKnife calls to bind a BankFragment; the unbinder it returns has already filled
 * the fragment's view fields when it is constructed.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankFragment_ViewBinder implements ViewBinder<BankFragment> {
  @Override public Unbinder bind(Finder finder, BankFragment target, Object source) {
    return new BankFragmentUnbinder<>(target, finder, source);
  }
}
