package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands AddHolder to ButterKnife; the returned Unbinder releases its bound views.
 */
public final class InfoLabelAdapter$AddHolder_ViewBinder implements ViewBinder<InfoLabelAdapter.AddHolder> {
  @Override
  public Unbinder bind(final Finder finder, final InfoLabelAdapter.AddHolder target, Object source
      ) {
    return new AddHolderBinding<>(target, finder, source);
  }
}
