/*
 * Fills the fragment's five view fields by looking each id up in the source and casting it to the
 * field's type. unbind later nulls those fields and the target reference. Because the target is
 * cleared, a second unbind call throws IllegalStateException instead of acting twice.
 */
package com.veldazo.sunshine.ui.wishWall.mySquare;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

@SuppressWarnings("all")
public class MySquareFragmentUnbinder<T extends MySquareFragment> implements Unbinder {
  protected T target;

  public MySquareFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name only labels the failure message when a required view is missing or has
    // the wrong type.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.listDataNull = null;

    // Releasing the target also makes any further unbind call fail the check above.
    this.target = null;
  }
}
