/*
 * Butter Knife view binder for InfoAdapter.ButtonHolder: bind returns a new ButtonHolderBinding
 * built from the target, finder and source as its Unbinder.
 */
package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoAdapter$ButtonHolder_ViewBinder implements ViewBinder<InfoAdapter.ButtonHolder> {
  @Override
  public Unbinder bind(final Finder finder, final InfoAdapter.ButtonHolder target, Object source) {
    return new ButtonHolderBinding<>(target, finder, source);
  }
}
