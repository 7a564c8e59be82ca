/*
 * Butter Knife ViewBinder for SubTagsFragment; bind returns a SubTagsFragmentUnbinder, which fills
 * the six view fields on construction.
 */
package com.veldazo.sunshine.ui.user.subTags;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubTagsFragment_ViewBinder implements ViewBinder<SubTagsFragment> {
  @Override
  public Unbinder bind(Finder finder, SubTagsFragment target, Object source) {
    return new SubTagsFragmentUnbinder<>(target, finder, source);
  }
}
