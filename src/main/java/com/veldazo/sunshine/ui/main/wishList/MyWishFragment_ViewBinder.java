/*
 * Binds a MyWishFragment by handing it, the finder and the source to a new WishFragmentBinder,
 * which is returned as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWishFragment_ViewBinder implements ViewBinder<MyWishFragment> {
  @Override
  public Unbinder bind(Finder finder, MyWishFragment target, Object source) {
    return new WishFragmentBinder<>(target, finder, source);
  }
}
