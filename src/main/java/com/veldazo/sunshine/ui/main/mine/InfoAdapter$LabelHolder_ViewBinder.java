/*
 * Butter Knife view binder for InfoAdapter.LabelHolder: bind returns a new
 * InfoAdapterLabelHolderBinding made from target, finder and source as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoAdapter$LabelHolder_ViewBinder implements ViewBinder<InfoAdapter.LabelHolder> {
  @Override
  public Unbinder bind(final Finder finder, final InfoAdapter.LabelHolder target, Object source) {
    return new InfoAdapterLabelHolderBinding<>(target, finder, source);
  }
}
