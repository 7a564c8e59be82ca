/*
 * Binds the node row holder's views by handing the finder, holder and source to a new
 * ExpressHolderUnbinder, which the caller keeps to unbind later.
 */
package com.veldazo.sunshine.ui.wishList.express;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressAdapter$ExpressHolder_ViewBinder implements ViewBinder<ExpressAdapter.ExpressHolder> {
  @Override
  public Unbinder bind(Finder finder, ExpressAdapter.ExpressHolder target, Object source) {
    return new ExpressHolderUnbinder<>(target, finder, source);
  }
}
