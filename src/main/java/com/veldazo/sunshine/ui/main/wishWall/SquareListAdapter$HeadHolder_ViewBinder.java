/*
 * Implements ButterKnife's ViewBinder for SquareListAdapter.HeadHolder by returning a new
 * HeadHolderUnbinder2 built from the holder, finder and source.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquareListAdapter$HeadHolder_ViewBinder implements ViewBinder<SquareListAdapter.HeadHolder> {
  @Override
  public Unbinder bind(Finder finder, final SquareListAdapter.HeadHolder target, Object source
      ) {
    return new HeadHolderUnbinder2<>(target, finder, source);
  }
}
