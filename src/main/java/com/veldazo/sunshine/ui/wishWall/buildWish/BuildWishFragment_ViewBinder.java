/*
 * Entry point ButterKnife calls to bind a BuildWishFragment; each call creates a fresh
 * BuildWishFragmentUnbinder, which does the lookups.
 */
package com.veldazo.sunshine.ui.wishWall.buildWish;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildWishFragment_ViewBinder implements ViewBinder<BuildWishFragment> {
  @Override
  public Unbinder bind(Finder finder, BuildWishFragment target, Object source) {
    return new BuildWishFragmentUnbinder<>(target, finder, source);
  }
}
