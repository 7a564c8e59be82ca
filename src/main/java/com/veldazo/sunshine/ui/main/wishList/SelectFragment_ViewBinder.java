/*
 * ButterKnife ViewBinder for SelectFragment that returns a new SelectFragmentBinding over the
 * target, finder and source as its Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectFragment_ViewBinder implements ViewBinder<SelectFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectFragment target, Object source) {
    return new SelectFragmentBinding<>(target, finder, source);
  }
}
