package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands LabelHolder to ButterKnife; the returned Unbinder releases its bound views.
 */
public final class LabelAdapter$LabelHolder_ViewBinder implements ViewBinder<LabelAdapter.LabelHolder> {
  @Override
  public Unbinder bind(final Finder finder, final LabelAdapter.LabelHolder target, Object source) {
    return new LabelHolderUnbinder<>(target, finder, source);
  }
}
