/*
 * ButterKnife ViewBinder for SelectAdapter.CategoryHolder; bind builds a CategoryHolderBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAdapter$CategoryHolder_ViewBinder implements ViewBinder<SelectAdapter.CategoryHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectAdapter.CategoryHolder target, Object source) {
    return new CategoryHolderBinding<>(target, finder, source);
  }
}
