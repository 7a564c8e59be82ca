/*
 * Binds two views of a MyWishFragment and later releases them: the constructor looks up the
 * recycler view and the swipe refresh layout in the source by id and stores them on the target,
 * and unbind sets both fields to null and drops the target.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class WishFragmentBinder<T extends MyWishFragment> implements Unbinder {
  protected T target;

  public WishFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binder can be cleared only
    // once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target.recycleView = null;
    this.target.refreshLayout = null;
    this.target = null;
  }
}
