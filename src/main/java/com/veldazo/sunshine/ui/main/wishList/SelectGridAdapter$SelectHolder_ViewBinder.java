/*
 * ButterKnife ViewBinder for SelectGridAdapter.SelectHolder; bind returns a new
 * SelectHolderUnbinder created from the target, finder and source.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGridAdapter$SelectHolder_ViewBinder implements ViewBinder<SelectGridAdapter.SelectHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectGridAdapter.SelectHolder target, Object source) {
    return new SelectHolderUnbinder<>(target, finder, source);
  }
}
