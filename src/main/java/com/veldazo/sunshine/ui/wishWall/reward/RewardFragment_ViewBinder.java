/*
 * ButterKnife view binder for RewardFragment. bind builds a RewardFragmentBinding from the target,
 * finder and source and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardFragment_ViewBinder implements ViewBinder<RewardFragment> {
  @Override
  public Unbinder bind(Finder finder, RewardFragment target, Object source) {
    return new RewardFragmentBinding<>(target, finder, source);
  }
}
