/*
 * ButterKnife binder for AgeFragment: each bind call creates a new AgeFragmentUnbinder, which
 * binds the views at once and can clear them later.
 */
package com.veldazo.sunshine.ui.user.age;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgeFragment_ViewBinder implements ViewBinder<AgeFragment> {
    @Override
    public Unbinder bind(Finder finder, AgeFragment target, Object source) {
        return new AgeFragmentUnbinder<>(target, finder, source);
    }
}
