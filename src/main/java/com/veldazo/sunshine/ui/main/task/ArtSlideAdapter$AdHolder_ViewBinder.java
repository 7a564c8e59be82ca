/*
 * Butter Knife's ViewBinder for ArtSlideAdapter.AdHolder: bind passes the holder, the finder and
 * the source view to a new AdHolderUnbinder and returns that as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ArtSlideAdapter$AdHolder_ViewBinder
        implements ViewBinder<ArtSlideAdapter.AdHolder> {
    @Override public Unbinder bind(Finder finder, ArtSlideAdapter.AdHolder target,
                                   Object source) {
        return new AdHolderUnbinder<>(target, finder, source);
    }
}
