/*
 * Supplies the bind step for RewardDetailFragment by returning a new Unbinder, whose constructor
 * does all the view lookups at once.
 */
package com.veldazo.sunshine.ui.wishWall.rewardDetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardDetailFragment_ViewBinder implements ViewBinder<RewardDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, final RewardDetailFragment target, Object source) {
    return new RewardDetailFragment_Unbinder<>(target, finder, source);
  }
}
