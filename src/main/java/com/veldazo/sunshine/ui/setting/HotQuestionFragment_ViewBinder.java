/*
 * ButterKnife's binder for HotQuestionFragment. It returns HotQuestionFragmentUnbinder, whose
 * constructor assigns all five view fields.
 */
package com.veldazo.sunshine.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotQuestionFragment_ViewBinder implements ViewBinder<HotQuestionFragment> {
  @Override public Unbinder bind(Finder finder, HotQuestionFragment target, Object source) {
    return new HotQuestionFragmentUnbinder<>(target, finder, source);
  }
}
