/*
 * Butter Knife view binder for RewardListAdapter rows: bind wraps the target holder, finder and
 * source in a new RewardHolderBinding and returns it.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardListAdapter$RewardHolder_ViewBinder implements ViewBinder<RewardListAdapter.RewardHolder> {
  @Override
  public Unbinder bind(Finder finder, RewardListAdapter.RewardHolder target, Object source) {
    return new RewardHolderBinding<>(target, finder, source);
  }
}
