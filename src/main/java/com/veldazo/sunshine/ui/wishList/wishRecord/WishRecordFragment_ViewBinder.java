/*
 * Hooks WishRecordFragment into ButterKnife's binding: bind builds a
 * WishRecordFragment_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WishRecordFragment_ViewBinder implements ViewBinder<WishRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, WishRecordFragment target, Object source) {
    return new WishRecordFragment_ViewBinding<>(target, finder, source);
  }
}
