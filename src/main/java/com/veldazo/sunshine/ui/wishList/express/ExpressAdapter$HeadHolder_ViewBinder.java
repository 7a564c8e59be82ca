/*
 * Binds the header holder's views by creating a HeadHolderUnbinder over the given finder, holder
 * and source, and returns it for later unbinding.
 */
package com.veldazo.sunshine.ui.wishList.express;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressAdapter$HeadHolder_ViewBinder implements ViewBinder<ExpressAdapter.HeadHolder> {
  @Override
  public Unbinder bind(Finder finder, ExpressAdapter.HeadHolder target, Object source) {
    return new HeadHolderUnbinder<>(target, finder, source);
  }
}
