/*
 * ButterKnife entry point that binds a BindingFragment by constructing a FragmentUnbinder, which
 * does every view lookup.
 */
package com.veldazo.sunshine.ui.user.binding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingFragment_ViewBinder implements ViewBinder<BindingFragment> {
  @Override
  public Unbinder bind(Finder finder, BindingFragment target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }
}
