/*
 * Binds the views of a SunHelpFragment: the constructor finds the list, swipe-refresh layout,
 * floating button and empty-list placeholder in the source and stores them in the fragment's
 * fields, and unbind sets them back to null.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.melnykov.fab.FloatingActionButton;

public class SunHelpFragmentUnbinder <T extends SunHelpFragment> implements Unbinder{
  protected T target;

  public SunHelpFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another class, so the layout must
    // hold all four ids with matching types.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.fab = finder.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fab = null;
    target.listDataNull = null;

    this.target = null;
  }
}
