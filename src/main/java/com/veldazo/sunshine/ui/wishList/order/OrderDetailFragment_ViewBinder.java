/*
 * ButterKnife's binder entry for OrderDetailFragment. bind returns a ViewUnbinder, whose
 * constructor does the actual view lookups on the target.
 */
package com.veldazo.sunshine.ui.wishList.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailFragment_ViewBinder implements ViewBinder<OrderDetailFragment> {

  @Override public Unbinder bind(final Finder finder, final OrderDetailFragment target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }
}
