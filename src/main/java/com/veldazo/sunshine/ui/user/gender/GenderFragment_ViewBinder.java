/*
 * Creates a GenderFragmentUnbinder, whose constructor performs the view lookups, and returns it so
 * the caller can clear them later.
 */
package com.veldazo.sunshine.ui.user.gender;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GenderFragment_ViewBinder implements ViewBinder<GenderFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GenderFragment target, Object source) {
    return new GenderFragmentUnbinder<>(target, finder, source);
  }
}
