/*
 * Butter Knife ViewBinder for QuestionAdapter.OptionHolder. bind delegates to bindHolder, which
 * returns a new OptionHolderBinding built from the target, finder and source as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionAdapter$OptionHolder_ViewBinder implements ViewBinder<QuestionAdapter.OptionHolder> {
  public Unbinder bindHolder(Finder finder, QuestionAdapter.OptionHolder target, Object source) {
    return new OptionHolderBinding<>(target, finder, source);
  }

  @Override public final Unbinder bind(Finder finder, QuestionAdapter.OptionHolder target, Object source) {
    return bindHolder(finder, target, source);
  }
}
