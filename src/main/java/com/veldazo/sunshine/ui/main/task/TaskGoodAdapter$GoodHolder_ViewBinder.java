/*
 * Butter Knife ViewBinder for TaskGoodAdapter.GoodHolder. bind delegates to bindHolder, which
 * returns a new GoodHolderBinding built from the target, finder and source as the Unbinder.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskGoodAdapter$GoodHolder_ViewBinder implements ViewBinder<TaskGoodAdapter.GoodHolder> {
  public Unbinder bindHolder(Finder finder, TaskGoodAdapter.GoodHolder target, Object source) {
    return new GoodHolderBinding<>(target, finder, source);
  }

  @Override public final Unbinder bind(Finder finder, TaskGoodAdapter.GoodHolder target, Object source) {
    return bindHolder(finder, target, source);
  }
}
