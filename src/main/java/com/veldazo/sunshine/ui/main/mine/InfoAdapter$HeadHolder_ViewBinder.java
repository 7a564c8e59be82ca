/*
 * Butter Knife view binder for InfoAdapter.HeadHolder: bind returns a new HeadHolderBinding built
 * from the target, finder and source as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoAdapter$HeadHolder_ViewBinder implements ViewBinder<InfoAdapter.HeadHolder> {
  @Override
  public Unbinder bind(final Finder finder, final InfoAdapter.HeadHolder target, Object source) {
    return new HeadHolderBinding<>(target, finder, source);
  }
}
