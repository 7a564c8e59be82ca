/*
 * Creates ButterKnife's unbinder for an ArtFlipAdapter.ContentHolder. bind passes its finder,
 * target and source unchanged to createUnbinder, which wraps them in a new ContentHolderBinding.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtFlipAdapter$ContentHolder_ViewBinder implements ViewBinder<ArtFlipAdapter.ContentHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ArtFlipAdapter.ContentHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final ArtFlipAdapter.ContentHolder target, final Object source) {
    return new ContentHolderBinding<>(target, finder, source);
  }
}
