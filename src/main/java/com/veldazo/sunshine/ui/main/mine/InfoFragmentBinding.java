/*
 * Binds the RecyclerView and SwipeRefreshLayout of an InfoFragment from source. unbind nulls both
 * and clears target, after which another unbind throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class InfoFragmentBinding<T extends InfoFragment> implements Unbinder {
  protected T target;

  public InfoFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.<RecyclerView>findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both views must exist in the layout given as source, or findRequiredViewAsType throws before
    // the fragment receives either field.
    target.refreshLayout = finder.<SwipeRefreshLayout>findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
