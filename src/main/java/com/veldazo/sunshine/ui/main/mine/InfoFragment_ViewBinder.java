package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoFragment_ViewBinder implements ViewBinder<InfoFragment> {
  @Override
  public Unbinder bind(final Finder finder, final InfoFragment target, Object source) {
    return new InfoFragmentBinding<>(target, finder, source);
  }
}
