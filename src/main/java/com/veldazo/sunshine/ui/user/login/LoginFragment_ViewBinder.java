/*
 * Returns a LoginFragmentUnbinder, whose constructor does the view lookups, so the caller can
 * clear the bindings later.
 */
package com.veldazo.sunshine.ui.user.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LoginFragment_ViewBinder implements ViewBinder<LoginFragment> {
  @Override
  public Unbinder bind(final Finder finder, final LoginFragment target, Object source) {
    return new LoginFragmentUnbinder<>(target, finder, source);
  }
}
