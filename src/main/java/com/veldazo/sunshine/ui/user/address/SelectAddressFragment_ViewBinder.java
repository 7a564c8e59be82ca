/*
 * Supplies the binding object for a SelectAddressFragment and returns it as the Unbinder used
 * later to release its views.
 */
package com.veldazo.sunshine.ui.user.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAddressFragment_ViewBinder implements ViewBinder<SelectAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectAddressFragment target, Object source) {
    // Creates a new binding on every call, with the generic type inferred from target.
    return new SelectAddressFragmentBinding<>(target, finder, source);
  }
}
