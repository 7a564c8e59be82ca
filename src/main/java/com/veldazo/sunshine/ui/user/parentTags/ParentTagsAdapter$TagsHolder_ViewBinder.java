/*
 * Butter Knife ViewBinder for TagsHolder: bind hands every view lookup to a new
 * TagsHolderUnbinder, which fills the holder's fields and later clears them.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentTagsAdapter$TagsHolder_ViewBinder implements ViewBinder<ParentTagsAdapter.TagsHolder> {
  @Override
  public Unbinder bind(Finder finder, ParentTagsAdapter.TagsHolder target, Object source) {
    return new TagsHolderUnbinder<>(target, finder, source);
  }
}
