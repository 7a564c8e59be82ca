package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands LabelHolder to ButterKnife; the returned Unbinder releases its bound views.
 */
public final class InfoLabelAdapter$LabelHolder_ViewBinder implements ViewBinder<InfoLabelAdapter.LabelHolder> {
  @Override
  public Unbinder bind(final Finder finder, final InfoLabelAdapter.LabelHolder target,
      Object source) {
    return new InfoLabelHolderBinding<>(target, finder, source);
  }
}
