/*
 * Connects the add-friend fragment to its unbinder. bind performs every view lookup by
 * constructing the unbinder and returns it, so the caller can clear the fields later.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddFriendFragment_ViewBinder
    implements ViewBinder<AddFriendFragment> {
  @Override
  public Unbinder bind(Finder finder, AddFriendFragment target, Object source) {
    return new AddFriendFragmentUnbinder<>(target, finder, source);
  }
}
