/*
 * Casts the target to GuideFragment and creates the unbinder that fills its views; a target of any
 * other type fails with ClassCastException.
 */
package com.veldazo.sunshine.ui.launcher.guide;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideFragment_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (GuideFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder, GuideFragment target, Object source) {
    return new GuideFragmentUnbinder<>(target, finder, source);
  }
}
