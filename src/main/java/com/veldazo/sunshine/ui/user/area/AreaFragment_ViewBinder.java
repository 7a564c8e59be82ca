/*
 * Gives ButterKnife a binder for AreaFragment: each bind call creates a fresh
 * AreaFragmentUnbinder, which does the view lookups in its constructor.
 */
package com.veldazo.sunshine.ui.user.area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaFragment_ViewBinder implements ViewBinder<AreaFragment> {
  @Override
  public Unbinder bind(Finder finder, AreaFragment target, Object source) {
    return new AreaFragmentUnbinder(target, finder, source);
  }
}
