/*
 * Binder for PhoneFragment: each bind builds a PhoneFragmentUnbinder, whose constructor fills the
 * fragment's views and whose unbind clears them.
 */
package com.veldazo.sunshine.ui.user.phone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneFragment_ViewBinder implements ViewBinder<PhoneFragment> {

  @Override
  public Unbinder bind(Finder finder, PhoneFragment target, Object source) {
    return new PhoneFragmentUnbinder<>(target, finder, source);
  }
}
