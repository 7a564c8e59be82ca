/*
 * Butter Knife's ViewBinder for ArtSlideAdapter.ArticleHolder: bind passes the holder, the finder
 * and the source view to a new ArticleHolderUnbinder and returns that as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ArtSlideAdapter$ArticleHolder_ViewBinder
        implements ViewBinder<ArtSlideAdapter.ArticleHolder> {
    @Override public Unbinder bind(Finder finder, ArtSlideAdapter.ArticleHolder target,
                                   Object source) {
        return new ArticleHolderUnbinder<>(target, finder, source);
    }
}
