/*
 * Butter Knife ViewBinder for ContactFragment: bind hands target, finder and source to a new
 * ContactFragmentUnbinder and returns it.
 */
package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactFragment_ViewBinder implements ViewBinder<ContactFragment> {
  @Override
  public Unbinder bind(Finder finder, ContactFragment target, Object source) {
    return new ContactFragmentUnbinder<>(target, finder, source);
  }
}
