/*
 * Butter Knife's ViewBinder for ArtSlideFragment: bind passes the fragment, the finder and the
 * source view to a new ArtSlideFragmentUnbinder and returns it.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ArtSlideFragment_ViewBinder implements ViewBinder<ArtSlideFragment> {
    @Override public Unbinder bind(Finder finder, ArtSlideFragment target, Object source) {
        return new ArtSlideFragmentUnbinder<>(target, finder, source);
    }
}
