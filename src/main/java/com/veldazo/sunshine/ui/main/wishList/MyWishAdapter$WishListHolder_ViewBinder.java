/*
 * Binds a MyWishAdapter.WishListHolder by passing the holder, finder and source to a new
 * WishListHolderUnbinder and returning it as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWishAdapter$WishListHolder_ViewBinder implements ViewBinder<MyWishAdapter.WishListHolder> {
  @Override
  public Unbinder bind(Finder finder, MyWishAdapter.WishListHolder target, Object source) {
    return new WishListHolderUnbinder<>(target, finder, source);
  }
}
