/*
 * Gives ButterKnife a binder for ForgetFragment; every lookup happens in the
 * ForgetFragmentUnbinder constructor it returns.
 */
package com.veldazo.sunshine.ui.user.forget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetFragment_ViewBinder implements ViewBinder<ForgetFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetFragment target, Object source) {
    return new ForgetFragmentUnbinder<>(target, finder, source);
  }
}
