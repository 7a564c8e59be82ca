/*
 * Finds the fragment's recycler view, swipe-refresh layout and empty-list container by resource id
 * in the constructor and writes them into its fields; unbind nulls the same three fields and drops
 * its reference to the fragment, so the views can be released.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ArtSlideFragmentUnbinder<T extends ArtSlideFragment> implements Unbinder {
  protected T target;

  public ArtSlideFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.listDataNull = null;

    this.target = null;
  }
}
