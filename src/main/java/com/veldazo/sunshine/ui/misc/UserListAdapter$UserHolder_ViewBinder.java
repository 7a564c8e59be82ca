/*
 * Implements ButterKnife's ViewBinder for UserListAdapter.UserHolder by creating a
 * UserHolderUnbinder, which binds the views at once and is returned for unbinding.
 */
package com.veldazo.sunshine.ui.misc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserListAdapter$UserHolder_ViewBinder implements ViewBinder<UserListAdapter.UserHolder> {
    @Override
    public Unbinder bind(Finder finder, UserListAdapter.UserHolder target, Object source) {
        return new UserHolderUnbinder<>(target, finder, source);
    }
}
