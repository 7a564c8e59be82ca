/*
 * ButterKnife ViewBinder for EditAddressFragment. bind hands the fragment, finder and source to a
 * new EditAddressUnbinder and returns it.
 */
package com.veldazo.sunshine.ui.user.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAddressFragment_ViewBinder implements ViewBinder<EditAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, EditAddressFragment target, Object source) {
    return new EditAddressUnbinder<>(target, finder, source);
  }
}
