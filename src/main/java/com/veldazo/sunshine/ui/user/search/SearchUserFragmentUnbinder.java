/*
 * Holds ButterKnife bindings for SearchUserFragment: the constructor looks up five required views
 * in source by id and assigns them to the fragment's fields, and unbind nulls those fields and the
 * target so the fragment stops referencing the views. SearchUserFragment_ViewBinder creates it
 * when binding runs.
 */
package com.veldazo.sunshine.ui.user.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class SearchUserFragmentUnbinder<T extends SearchUserFragment> implements Unbinder {
  protected T target;

  public SearchUserFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type; each quoted text
    // names the field for that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.search = null;
    target.listDataNull = null;

    this.target = null;
  }
}
