/*
 * Butter Knife ViewBinder for the adapter's row holder: bind returns a TagsHolderUnbinder, which
 * fills subTag on construction and clears it on unbind.
 */
package com.veldazo.sunshine.ui.user.subTags;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubTagsAdapter$TagsHolder_ViewBinder implements ViewBinder<SubTagsAdapter.TagsHolder> {
  @Override
  public Unbinder bind(Finder finder, SubTagsAdapter.TagsHolder target, Object source) {
    return new TagsHolderUnbinder<>(target, finder, source);
  }
}
