/*
 * ButterKnife entry point for LogupFragment: bind returns a LogupFragmentUnbinder that fills the
 * view fields at once.
 */
package com.veldazo.sunshine.ui.user.logup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogupFragment_ViewBinder implements ViewBinder<LogupFragment> {
  @Override
  public Unbinder bind(Finder finder, LogupFragment target, Object source) {
    return new LogupFragmentUnbinder<>(target, finder, source);
  }
}
