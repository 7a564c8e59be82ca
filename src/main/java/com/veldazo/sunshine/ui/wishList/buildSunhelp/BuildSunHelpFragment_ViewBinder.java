/*
 * ButterKnife entry point for BuildSunHelpFragment: a new FragmentUnbinder does the view lookups
 * in its constructor and later clears them.
 */
package com.veldazo.sunshine.ui.wishList.buildSunhelp;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildSunHelpFragment_ViewBinder implements ViewBinder<BuildSunHelpFragment> {
  @Override
  public Unbinder bind(Finder finder, BuildSunHelpFragment target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

}
