/*
 * Implements ButterKnife's ViewBinder for SquareListAdapter.SquareHolder by returning a new
 * SquareHolderUnbinder built from the holder, finder and source.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareListAdapter$SquareHolder_ViewBinder implements ViewBinder<SquareListAdapter.SquareHolder> {
  @Override
  public Unbinder bind(Finder finder, final SquareListAdapter.SquareHolder target, Object source
      ) {
    return new SquareHolderUnbinder<>(target, finder, source);
  }
}
