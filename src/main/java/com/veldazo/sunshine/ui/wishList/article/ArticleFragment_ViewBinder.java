/*
 * Tells ButterKnife how to bind ArticleFragment: each bind call creates a fresh unbinder that
 * looks up the views and can later clear them.
 */
package com.veldazo.sunshine.ui.wishList.article;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleFragment_ViewBinder implements ViewBinder<ArticleFragment> {

  @Override
  public Unbinder bind(Finder finder, ArticleFragment target, Object source) {
      return new ArticleFragmentUnbinder<>(target, finder, source);
  }
}
