/*
 * Butter Knife view binder for SquareFragment: bind creates a SquareFragmentBinder over the
 * fragment, finder and source and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareFragment_ViewBinder implements ViewBinder<SquareFragment> {
  @Override
  public Unbinder bind(Finder finder, SquareFragment target, Object source) {
    return new SquareFragmentBinder<>(target, finder, source);
  }
}
