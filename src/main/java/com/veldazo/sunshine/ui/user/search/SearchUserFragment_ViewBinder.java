/*
 * Lets ButterKnife bind SearchUserFragment by building a SearchUserFragmentUnbinder, which assigns
 * the views at once and later clears them.
 */
package com.veldazo.sunshine.ui.user.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchUserFragment_ViewBinder implements ViewBinder<SearchUserFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchUserFragment target, Object source) {
    return new SearchUserFragmentUnbinder<>(target, finder, source);
  }
}
