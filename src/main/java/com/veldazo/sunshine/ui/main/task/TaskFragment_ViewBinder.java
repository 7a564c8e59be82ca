/*
 * Butter Knife ViewBinder for TaskFragment. bind delegates to bindFragment, which returns a new
 * TaskFragmentBinding for the target, finder and source.
 */
package com.veldazo.sunshine.ui.main.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskFragment_ViewBinder implements ViewBinder<TaskFragment> {
  public Unbinder bindFragment(Finder finder, TaskFragment target, Object source) {
    return new TaskFragmentBinding<>(target, finder, source);
  }

  @Override public final Unbinder bind(Finder finder, TaskFragment target, Object source) {
    return bindFragment(finder, target, source);
  }
}
