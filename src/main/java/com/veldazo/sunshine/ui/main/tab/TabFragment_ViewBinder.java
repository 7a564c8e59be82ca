/*
 * Casts the bind target to TabFragment and returns a TabFragmentUnbinder, whose constructor does
 * the actual view lookups.
 */
package com.veldazo.sunshine.ui.main.tab;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabFragment_ViewBinder implements ViewBinder {

  public Unbinder createUnbinder(final Finder finder, final TabFragment target,
      Object source) {
    return new TabFragmentUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    return createUnbinder(finder, (TabFragment) target, source);
  }
}
