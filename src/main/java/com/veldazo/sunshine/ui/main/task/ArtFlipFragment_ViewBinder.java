/*
 * Creates ButterKnife's unbinder for ArtFlipFragment. bind forwards the finder, fragment and
 * source unchanged to createUnbinder, which returns a new ArtFlipFragmentUnbinder built from them.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtFlipFragment_ViewBinder implements ViewBinder<ArtFlipFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ArtFlipFragment target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final ArtFlipFragment target, final Object source) {
    return new ArtFlipFragmentUnbinder<>(target, finder, source);
  }
}
