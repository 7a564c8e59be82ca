/*
 * ButterKnife ViewBinder for WebFragment: bind returns a new WebFragmentUnbinder, which looks up
 * the views while it is being constructed.
 */
package com.veldazo.sunshine.ui.misc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebFragment_ViewBinder implements ViewBinder<WebFragment> {
    @Override
    public Unbinder bind(Finder finder, WebFragment target, Object source) {
        return new WebFragmentUnbinder<>(target, finder, source);
    }
}
