/*
 * Butter Knife ViewBinder for ContactAdapter.ContactHolder: bind hands target, finder and source
 * to a new ContactHolderBinding and returns that as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactAdapter$ContactHolder_ViewBinder implements ViewBinder<ContactAdapter.ContactHolder> {
  @Override
  public Unbinder bind(Finder finder, ContactAdapter.ContactHolder target, Object source) {
    return new ContactHolderBinding<>(target, finder, source);
  }
}
