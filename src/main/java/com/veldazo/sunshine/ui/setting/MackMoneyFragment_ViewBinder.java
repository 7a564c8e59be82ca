/*
 * ButterKnife's binder for MackMoneyFragment. bind builds a MackMoneyFragmentUnbinder from the
 * finder, the target fragment and the source, and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MackMoneyFragment_ViewBinder implements ViewBinder<MackMoneyFragment> {
  @Override public Unbinder bind(Finder finder, MackMoneyFragment target, Object source) {
    return new MackMoneyFragmentUnbinder<>(target, finder, source);
  }
}
