/*
 * Fills a TaskAdapter.CoverHolder with five views for a task row: icon, title, description, cost
 * and the LinearLayout with the task_item id. Each lookup names its field in the string argument,
 * which goes into the error if that view is missing or of another type. unbind sets all five back
 * to null and marks the binding as spent.
 */
package com.veldazo.sunshine.ui.main.task;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class CoverHolderBinding<T extends TaskAdapter.CoverHolder> implements Unbinder {
  protected T target;

  public CoverHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.taskIcon = finder.findRequiredViewAsType(source, R.id.task_icon, "field 'taskIcon'", ImageView.class);
    target.taskTitle = finder.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskDesc = finder.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
    target.taskCost = finder.findRequiredViewAsType(source, R.id.task_cost, "field 'taskCost'", TextView.class);
    target.taskItem = finder.findRequiredViewAsType(source, R.id.task_item, "field 'taskItem'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskIcon = null;
    target.taskTitle = null;
    target.taskDesc = null;
    target.taskCost = null;
    target.taskItem = null;

    // Clearing target last means a failed second unbind leaves the holder's fields as the first
    // call left them.
    this.target = null;
  }
}
