/*
 * Lets ButterKnife bind AreaListAdapter.ViewHolder: each bind creates a ViewHolderUnbinder, whose
 * constructor fills itemArea from the given source.
 */
package com.veldazo.sunshine.ui.user.area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaListAdapter$ViewHolder_ViewBinder implements ViewBinder<AreaListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaListAdapter.ViewHolder target, Object source) {
    return new ViewHolderUnbinder(target, finder, source);
  }
}
