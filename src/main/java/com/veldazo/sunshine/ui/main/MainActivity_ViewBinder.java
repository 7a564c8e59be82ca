/*
 * Gives ButterKnife the binding for MainActivity: bind returns an unbinder whose constructor fills
 * the activity's view fields.
 */
package com.veldazo.sunshine.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }
}
