/*
 * Creates ButterKnife's unbinder for an ArtFlipAdapter.QuestionHolder. bind passes its finder,
 * target and source unchanged to createUnbinder, which wraps them in a new
 * FlipQuestionHolderBinding.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtFlipAdapter$QuestionHolder_ViewBinder implements ViewBinder<ArtFlipAdapter.QuestionHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ArtFlipAdapter.QuestionHolder target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final ArtFlipAdapter.QuestionHolder target, final Object source) {
    return new FlipQuestionHolderBinding<>(target, finder, source);
  }
}
