/*
 * Binds an ExpressFragment's views to a given source by building an ExpressFragmentUnbinder, which
 * the caller later uses to release them.
 */
package com.veldazo.sunshine.ui.wishList.express;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressFragment_ViewBinder implements ViewBinder<ExpressFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressFragment target, Object source) {
    return new ExpressFragmentUnbinder<>(target, finder, source);
  }
}
