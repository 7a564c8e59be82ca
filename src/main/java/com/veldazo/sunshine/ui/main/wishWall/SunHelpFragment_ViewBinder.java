/*
 * Binds a SunHelpFragment for ButterKnife by handing the target, finder and source to a new
 * SunHelpFragmentUnbinder, which it returns.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SunHelpFragment_ViewBinder implements ViewBinder<SunHelpFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SunHelpFragment target, Object source) {
    return new SunHelpFragmentUnbinder<>(target, finder, source);
  }
}
