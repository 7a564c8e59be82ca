/*
 * Binds six views of a CashRecordFragment by resource id and later releases them. The constructor
 * asks the Finder for each view inside source and writes it straight into the target's fields.
 * unbind sets those same fields and the stored target back to null, so each binding can be
 * released only once.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class CashRecordFragmentBinding<T extends CashRecordFragment> implements Unbinder {
  /**
   * Held until unbind nulls it, and that null is how a second unbind is detected.
   */
  protected T target;

  public CashRecordFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and cast to the given class; the quoted text names the field so the
    // Finder can report a view that is missing or of the wrong type.
    target.recyclerView = finder
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
    target.refreshLayout = finder
        .findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
            SwipeRefreshLayout.class);
    target.listDataNull = finder
        .findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'",
            LinearLayout.class);
    target.toolbarTitle = finder
        .findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",
            TextView.class);
    target.textMenu = finder
        .findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'",
            TextView.class);
    target.toolbar = finder
        .findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
            Toolbar.class);
  }

  @Override public void unbind() {
    // A null target means unbind has already run, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.listDataNull = null;
    target.toolbarTitle = null;
    target.textMenu = null;
    target.toolbar = null;

    this.target = null;
  }
}
