/*
 * ButterKnife's binder for AboutUsFragment. It returns an unbinder whose constructor has already
 * assigned both view fields.
 */
package com.veldazo.sunshine.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsFragment_ViewBinder implements ViewBinder<AboutUsFragment> {
  @Override public Unbinder bind(Finder finder, AboutUsFragment target, Object source) {
    return new AboutUsFragmentUnbinder<>(target, finder, source);
  }
}
