/*
 * Binds a CollectGoodAdapter.GoodHolder by passing the holder, finder and source to
 * GoodHolderUnbinder and returning that object as the Unbinder.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectGoodAdapter$GoodHolder_ViewBinder implements ViewBinder<CollectGoodAdapter.GoodHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectGoodAdapter.GoodHolder target, Object source) {
    return new GoodHolderUnbinder<>(target, finder, source);
  }
}
