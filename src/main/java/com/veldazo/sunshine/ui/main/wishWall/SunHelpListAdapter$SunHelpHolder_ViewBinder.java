/*
 * Binds a SunHelpHolder of SunHelpListAdapter for ButterKnife; it passes the target, finder and
 * source to a new SunHelpHolderUnbinder and returns that unbinder.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SunHelpListAdapter$SunHelpHolder_ViewBinder implements ViewBinder<SunHelpListAdapter.SunHelpHolder> {
  @Override
  public Unbinder bind(final Finder finder, final SunHelpListAdapter.SunHelpHolder target, Object source) {
    return new SunHelpHolderUnbinder<>(target, finder, source);
  }
}
