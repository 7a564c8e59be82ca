/*
 * ButterKnife ViewBinder for ResetPasswdFragment. bind works by constructing the unbinder, whose
 * constructor fills the fields, and returns it for later clearing.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswdFragment_ViewBinder implements ViewBinder<ResetPasswdFragment> {
  @Override
  public Unbinder bind(Finder finder, ResetPasswdFragment target, Object source) {
    return new ResetPasswdFragmentUnbinder<>(target, finder, source);
  }
}
