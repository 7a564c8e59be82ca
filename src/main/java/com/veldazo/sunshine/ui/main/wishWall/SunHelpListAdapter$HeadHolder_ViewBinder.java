/*
 * Binds a HeadHolder of SunHelpListAdapter for ButterKnife by handing the target, finder and
 * source to a new HeadHolderUnbinder, which it returns.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SunHelpListAdapter$HeadHolder_ViewBinder implements ViewBinder<SunHelpListAdapter.HeadHolder> {
  @Override
  public Unbinder bind(final Finder finder, final SunHelpListAdapter.HeadHolder target, Object source) {
    return new HeadHolderUnbinder<>(target, finder, source);
  }
}
