/*
 * Implements ButterKnife's ViewBinder for SquareListAdapter.ImageHolder by returning a new
 * ImageHolderUnbinder built from the holder, finder and source.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareListAdapter$ImageHolder_ViewBinder implements ViewBinder<SquareListAdapter.ImageHolder> {
  @Override
  public Unbinder bind(Finder finder, final SquareListAdapter.ImageHolder target, Object source
      ) {
    return new ImageHolderUnbinder<>(target, finder, source);
  }
}
