/*
 * Entry point through which the binding library binds a ThemeWishFragment. bind hands straight to
 * createUnbinder, whose new unbinder performs the view lookups and is returned for later release.
 */
package com.veldazo.sunshine.ui.wishWall.themeWish;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThemeWishFragment_ViewBinder implements ViewBinder<ThemeWishFragment> {
  @Override
  public Unbinder bind(Finder finder, ThemeWishFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ThemeWishFragment target,
      Object source) {
    return new ThemeWishFragmentUnbinder<>(target, finder, source);
  }
}
