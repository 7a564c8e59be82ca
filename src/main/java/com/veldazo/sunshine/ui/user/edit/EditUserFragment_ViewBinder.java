/*
 * ButterKnife ViewBinder for EditUserFragment: bind hands the target, finder and source to
 * EditUserFragmentViewBinding and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.user.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditUserFragment_ViewBinder implements ViewBinder<EditUserFragment> {
  @Override
  public Unbinder bind(Finder finder, EditUserFragment target, Object source) {
    return new EditUserFragmentViewBinding<>(target, finder, source);
  }
}
