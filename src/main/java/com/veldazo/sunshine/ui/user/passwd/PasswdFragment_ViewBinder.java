/*
 * Plugs the fragment into ButterKnife binding. bind delegates to createUnbinder, which builds a
 * PasswdFragmentUnbinder that looks up the views immediately and is returned so they can be
 * unbound later.
 */
package com.veldazo.sunshine.ui.user.passwd;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class PasswdFragment_ViewBinder implements ViewBinder<PasswdFragment> {
  @Override public Unbinder bind(Finder finder, PasswdFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      PasswdFragment target, Object source) {
    return new PasswdFragmentUnbinder<>(target, finder, source);
  }
}
