/*
 * ButterKnife ViewBinder for ManageAddressFragment. bind hands the fragment, finder and source to
 * a new ManageAddressUnbinder and returns it.
 */
package com.veldazo.sunshine.ui.user.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageAddressFragment_ViewBinder implements ViewBinder<ManageAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageAddressFragment target, Object source) {
    return new ManageAddressUnbinder<>(target, finder, source);
  }
}
