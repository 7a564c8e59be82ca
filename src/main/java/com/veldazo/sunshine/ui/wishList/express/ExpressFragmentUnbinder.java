/*
 * Looks up the fragment's toolbar title, menu text, toolbar and list by id and stores them on its
 * fields, then clears them again on unbind.
 */
package com.veldazo.sunshine.ui.wishList.express;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ExpressFragmentUnbinder<T extends ExpressFragment> implements Unbinder {
  protected T target;

  public ExpressFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here, and the quoted field name is used to
    // describe that failure.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.textMenu = null;
    target.toolbar = null;
    target.recyclerView = null;

    this.target = null;
  }
}
