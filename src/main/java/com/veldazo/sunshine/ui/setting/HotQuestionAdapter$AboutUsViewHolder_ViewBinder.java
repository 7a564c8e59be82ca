/*
 * Binder for the adapter's nested row holder; its name follows the nested class's binary name. It
 * hands all the work to AboutUsViewHolderUnbinder, which fills the fields when constructed.
 */
package com.veldazo.sunshine.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotQuestionAdapter$AboutUsViewHolder_ViewBinder implements ViewBinder<HotQuestionAdapter.AboutUsViewHolder> {
  @Override public Unbinder bind(Finder finder, HotQuestionAdapter.AboutUsViewHolder target, Object source) {
    return new AboutUsViewHolderUnbinder<>(target, finder, source);
  }
}
