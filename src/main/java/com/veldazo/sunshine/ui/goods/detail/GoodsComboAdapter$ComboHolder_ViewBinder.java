/*
 * Lets ButterKnife bind a GoodsComboAdapter.ComboHolder: bind passes the target, finder and source
 * to a new ComboHolderUnbinder and returns that unbinder.
 */
package com.veldazo.sunshine.ui.goods.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsComboAdapter$ComboHolder_ViewBinder
    implements ViewBinder<GoodsComboAdapter.ComboHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsComboAdapter.ComboHolder target, Object source) {
    return new ComboHolderUnbinder<>(target, finder, source);
  }
}
