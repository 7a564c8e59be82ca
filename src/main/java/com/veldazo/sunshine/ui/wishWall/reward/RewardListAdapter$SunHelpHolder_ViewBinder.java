/*
 * ButterKnife view binder for RewardListAdapter.SunHelpHolder. bind returns a new
 * SunHelpHolderBinding built from the holder, the finder and the source.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardListAdapter$SunHelpHolder_ViewBinder implements ViewBinder<RewardListAdapter.SunHelpHolder> {
  @Override
  public Unbinder bind(Finder finder, RewardListAdapter.SunHelpHolder target, Object source) {
    return new SunHelpHolderBinding<>(target, finder, source);
  }
}
