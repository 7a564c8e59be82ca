/*
 * Butter Knife ViewBinder for TaskAdapter.CoverHolder. bind delegates to bindHolder, which returns
 * a new CoverHolderBinding built from the target, finder and source as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskAdapter$CoverHolder_ViewBinder implements ViewBinder<TaskAdapter.CoverHolder> {
  public Unbinder bindHolder(Finder finder, TaskAdapter.CoverHolder target, Object source) {
    return new CoverHolderBinding<>(target, finder, source);
  }

  @Override public final Unbinder bind(Finder finder, TaskAdapter.CoverHolder target, Object source) {
    return bindHolder(finder, target, source);
  }
}
