/*
 * Butter Knife ViewBinder for QuestionAdapter.QuestionHolder. bind delegates to bindHolder, which
 * returns a new QuestionHolderBinding built from the target, finder and source as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionAdapter$QuestionHolder_ViewBinder implements ViewBinder<QuestionAdapter.QuestionHolder> {
  public Unbinder bindHolder(Finder finder, QuestionAdapter.QuestionHolder target, Object source) {
    return new QuestionHolderBinding<>(target, finder, source);
  }

  @Override public final Unbinder bind(Finder finder, QuestionAdapter.QuestionHolder target, Object source) {
    return bindHolder(finder, target, source);
  }
}
