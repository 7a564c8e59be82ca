/*
 * Creates ButterKnife's unbinder for an ArtFlipAdapter.CoverHolder. bind passes its finder, target
 * and source unchanged to createUnbinder, which wraps them in a new ArticleCoverHolderBinding.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtFlipAdapter$CoverHolder_ViewBinder implements ViewBinder<ArtFlipAdapter.CoverHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ArtFlipAdapter.CoverHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final ArtFlipAdapter.CoverHolder target, final Object source) {
    return new ArticleCoverHolderBinding<>(target, finder, source);
  }
}
