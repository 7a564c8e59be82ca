/*
 * ButterKnife binder for the notice fragment. The constructor looks up six views in source and
 * stores them in the fragment's fields, and unbind clears those fields again. Construction must
 * come before unbind, and unbind may run only once per instance.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class NoticeFragmentUnbinder<T extends NoticeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  protected T target;

  public NoticeFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id fails the binding. The quoted field name is used in
    // the error message.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.textMenu = null;
    target.listDataNull = null;

    // Dropping the reference releases the fragment and arms the check above.
    this.target = null;
  }
}
