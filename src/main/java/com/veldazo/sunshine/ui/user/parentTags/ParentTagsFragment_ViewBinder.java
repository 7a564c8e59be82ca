/*
 * Butter Knife ViewBinder for the fragment: bind hands its view lookups to a new
 * ParentTagsFragmentUnbinder built for the target and source.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentTagsFragment_ViewBinder implements ViewBinder<ParentTagsFragment> {
  @Override
  public Unbinder bind(Finder finder, ParentTagsFragment target, Object source) {
    return new ParentTagsFragmentUnbinder<>(target, finder, source);
  }
}
