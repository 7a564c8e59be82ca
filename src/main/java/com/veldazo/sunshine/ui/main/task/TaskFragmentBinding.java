/*
 * Fills a TaskFragment with its RecyclerView, from recycler_view into the recycleView field, and
 * its SwipeRefreshLayout. unbind nulls both so the fragment drops its views; calling it twice
 * throws.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class TaskFragmentBinding<T extends TaskFragment> implements Unbinder {
  protected T target;

  public TaskFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
