/*
 * Assigns AreaFragment's three ButterKnife views from the given source at construction and sets
 * them back to null on unbind.
 */
package com.veldazo.sunshine.ui.user.area;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AreaFragmentUnbinder<T extends AreaFragment> implements Unbinder {
  protected T target;

  public AreaFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, and the quoted string
    // names the field in that error.
    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Dropping target marks the bindings as cleared.
    this.target = null;
  }
}
