/*
 * Binds a MyWishAdapter.HeadHolder by handing the holder, finder and source to a new
 * HeadHolderUnbinder, which is returned as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWishAdapter$HeadHolder_ViewBinder implements ViewBinder<MyWishAdapter.HeadHolder> {
  @Override
  public Unbinder bind(Finder finder, MyWishAdapter.HeadHolder target, Object source) {
    return new HeadHolderUnbinder<>(target, finder, source);
  }
}
