/*
 * Lets ButterKnife bind a GoodsDetailFragment by handing the target, finder and source to a new
 * GoodsDetailFragmentUnbinder.
 */
package com.veldazo.sunshine.ui.goods.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailFragment_ViewBinder
    implements ViewBinder<GoodsDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailFragment target, Object source) {
    return new GoodsDetailFragmentUnbinder<>(target, finder, source);
  }
}
