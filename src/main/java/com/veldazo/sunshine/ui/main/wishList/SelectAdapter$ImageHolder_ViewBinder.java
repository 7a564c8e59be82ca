/*
 * ButterKnife ViewBinder for SelectAdapter.ImageHolder; bind returns a new ImageHolderBinding over
 * the target, finder and source as its Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAdapter$ImageHolder_ViewBinder implements ViewBinder<SelectAdapter.ImageHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectAdapter.ImageHolder target, Object source) {
    return new ImageHolderBinding<>(target, finder, source);
  }
}
