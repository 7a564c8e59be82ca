/*
 * Binds a CollectGoodFragment by passing the fragment, finder and source to
 * CollectGoodFragmentUnbinder and returning that object as its Unbinder.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectGoodFragment_ViewBinder implements ViewBinder<CollectGoodFragment> {
  @Override
  public Unbinder bind(Finder finder, CollectGoodFragment target, Object source) {
    return new CollectGoodFragmentUnbinder<>(target, finder, source);
  }
}
