/*
 * Butter Knife unbinder for SubTagsFragment. The constructor looks up each of the six annotated
 * views by id in source and assigns it to the matching fragment field, passing the field name as
 * the description used when a lookup fails. unbind sets those fields back to null.
 */
package com.veldazo.sunshine.ui.user.subTags;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class SubTagsFragmentUnbinder<T extends SubTagsFragment> implements Unbinder {
  protected T target;

  public SubTagsFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tagsSubmit = finder.findRequiredViewAsType(source, R.id.tags_submit, "field 'tagsSubmit'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tagsSubmit = null;
    target.refreshLayout = null;
    target.listDataNull = null;

    // Marks the bindings as cleared; the null check above depends on this.
    this.target = null;
  }
}
