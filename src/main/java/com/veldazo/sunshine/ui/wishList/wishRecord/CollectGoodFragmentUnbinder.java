/*
 * Attaches the views of a CollectGoodFragment's layout to its fields and later detaches them. The
 * constructor looks up each view by resource id in source through the Finder and stores it on the
 * target, so the fragment can use its fields as soon as construction returns. unbind sets the same
 * six fields back to null and drops the target, which makes the binding good for exactly one
 * unbind.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class CollectGoodFragmentUnbinder<T extends CollectGoodFragment> implements Unbinder {
  protected T target;

  public CollectGoodFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup carries the target field's name so that a view that cannot be found under that
    // id, or is of another class, can be reported against the field it was meant for.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.collectRadio = finder.findRequiredViewAsType(source, R.id.collect_radio, "field 'collectRadio'", CheckBox.class);
    target.wishRadio = finder.findRequiredViewAsType(source, R.id.wish_radio, "field 'wishRadio'", CheckBox.class);
    target.recordNow = finder.findRequiredViewAsType(source, R.id.record_now, "field 'recordNow'", TextView.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.collectRadio = null;
    target.wishRadio = null;
    target.recordNow = null;
    target.listDataNull = null;

    // Dropping this reference is what arms the check above for any later unbind.
    this.target = null;
  }
}
