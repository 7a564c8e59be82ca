/*
 * Creates ButterKnife's unbinder for an ArtFlipAdapter.AdHolder. bind passes its finder, target
 * and source unchanged to createUnbinder, which wraps them in a new AdHolderBinding.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtFlipAdapter$AdHolder_ViewBinder implements ViewBinder<ArtFlipAdapter.AdHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ArtFlipAdapter.AdHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final ArtFlipAdapter.AdHolder target, final Object source) {
    return new AdHolderBinding<>(target, finder, source);
  }
}
